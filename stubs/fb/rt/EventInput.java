// Stands in for the IEC 61499 function block runtime, which no registry serves.
package fb.rt;

public class EventInput implements EventServer {
	public FBInstance fb;

	public EventInput(FBInstance fb) {
		this.fb = fb;
	}

	public void serviceEvent(EventServer e) {
		fb.serviceEvent(this);
	}
}
