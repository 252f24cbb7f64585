// Stand-in for the Baja framework's BStruct (not the real source).
package javax.baja.sys;

public abstract class BStruct
  extends BComplex
{
}
