/*
 * Frozen enum with exactly two values, coldStart at ordinal 0 and warmStart at ordinal 1. The
 * private constructor lets no other instance be made, and the two ordinals match the first two
 * values of the BACnet reinitialized-state enumeration.
 */
package com.tridium.bacnetAws.enums;

import javax.baja.sys.BFrozenEnum;
import javax.baja.sys.Sys;
import javax.baja.sys.Type;

/**
 * BReinitializeCommand is the command of a ReinitializeDevice request;
 * its ordinals are those of BBacnetReinitializedDeviceState.
 */
public final class BReinitializeCommand
  extends BFrozenEnum
{
  public static final int COLD_START = 0;
  public static final int WARM_START = 1;

  public static final BReinitializeCommand coldStart = new BReinitializeCommand(COLD_START, "coldStart");
  public static final BReinitializeCommand warmStart = new BReinitializeCommand(WARM_START, "warmStart");

  public Type getType() { return TYPE; }

  public static final Type TYPE = Sys.loadType(BReinitializeCommand.class);

  private BReinitializeCommand(int ordinal, String tag) { super(ordinal, tag); }
}
