// Stands in for the IEC 61499 function block runtime, which no registry serves.
package fb.rt;

import java.util.ArrayList;

public class EventOutput implements EventServer {
	private ArrayList<EventServer> connections = new ArrayList<EventServer>();

	public void connectTo(EventServer es) {
		connections.add(es);
	}

	public void serviceEvent(EventServer e) {
		for (EventServer es : connections) {
			es.serviceEvent(this);
		}
	}
}
