/*
 * Stand-in for the ad manager that the exit screen sets up (not its code): it serves nothing.
 */
package d.b.a;

/** One ad of the manager's list. */
public class e_2 {
}
