// Stand-in for the Workbench's CommandArtifact, an undoable result of a command (not the real source).
package javax.baja.ui;

public interface CommandArtifact
{
}
