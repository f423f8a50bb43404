// Stand-in for the camera scan's image analyzer under its R8 name (CameraX and its analyzers are not
// in this build): the type ActionHandler kind 2 and the scan preview hand on; nothing calls a member.
package pf;

public interface a_2 {
}
