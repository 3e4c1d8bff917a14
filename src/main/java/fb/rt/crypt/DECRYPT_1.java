/*
 * Shifts every character of a WSTRING input down by one code unit on REQ, puts the result in
 * OUTPUT and emits CNF. Name lookups expose the ports, and connectIV binds INPUT to an upstream
 * variable. The inherited eccState lets each REQ in START run the shift once, fire CNF and return
 * to START.
 */
package fb.rt.crypt;

import fb.datatype.ANY;
import fb.datatype.WSTRING;
import fb.rt.EventInput;
import fb.rt.EventOutput;
import fb.rt.EventServer;
import fb.rt.FBInstance;
import fb.rt.FBRManagementException;

public class DECRYPT_1 extends FBInstance  {
	public WSTRING INPUT = new WSTRING();

	public WSTRING OUTPUT = new WSTRING();

	public EventServer REQ = new EventInput(this);

	public EventOutput CNF = new EventOutput();

	private static final int index_START = 0;
	private static final int index_REQ = 1;

	public EventServer eiNamed(String name) {
		if (name.equals("REQ")) {
			return REQ;
		} else
			return super.eiNamed(name);
	}

	public EventOutput eoNamed(String name) {
		if (name.equals("CNF")) {
			return CNF;
		} else
			return super.eoNamed(name);
	}

	public ANY ivNamed(String name) throws FBRManagementException {
		if (name.equals("INPUT")) {
			return INPUT;
		} else
			return super.ivNamed(name);
	}

	public ANY ovNamed(String name) throws FBRManagementException {
		if (name.equals("OUTPUT")) {
			return OUTPUT;
		} else
			return super.ovNamed(name);
	}

	public void connectIV(String name, ANY externalConnection)
			throws FBRManagementException {
		if (name.equals("INPUT")) {
			connect_INPUT((WSTRING) externalConnection);
		} else {
			super.connectIV(name, externalConnection);
		}
	}

	public void connect_INPUT(WSTRING externalConnection)
			throws FBRManagementException {
		INPUT = externalConnection;
	}

	private void state_START() {
		eccState = index_START;
	}

	/**
	 * A REQ that reaches this block while CNF is being dispatched finds eccState at index_REQ and
	 * is ignored.
	 */
	private void state_REQ() {
		eccState = index_REQ;
		alg_REQ();
		CNF.serviceEvent(this);
		state_START();
	}

	public void serviceEvent(EventServer ei) {
		if (ei == REQ) {
			service_REQ();
		}
	}

	public void service_REQ() {
		if (eccState == index_START) {
			state_REQ();
		}
	}

	public void alg_REQ() {
		String out = "";
		for (int i = 0; i < INPUT.value.length(); i++) {
			out = out + (char) (INPUT.value.charAt(i) - 1);
		}
		OUTPUT.value = out;
	}

}
