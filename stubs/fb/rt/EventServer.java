// Stands in for the IEC 61499 function block runtime, which no registry serves.
package fb.rt;

public interface EventServer {
	public void serviceEvent(EventServer e);
}
