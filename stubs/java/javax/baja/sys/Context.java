// Stand-in for the Baja framework's Context (not the real source).
package javax.baja.sys;

public interface Context
{
}
