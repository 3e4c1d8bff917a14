// Stands in for the IEC 61499 function block runtime, which no registry serves.
package fb.rt;

import fb.datatype.ANY;

public abstract class FBInstance implements EventServer {
	public int eccState;

	public EventServer eiNamed(String name) {
		return null;
	}

	public EventOutput eoNamed(String name) {
		return null;
	}

	public ANY ivNamed(String name) throws FBRManagementException {
		throw new FBRManagementException("no input variable " + name);
	}

	public ANY ovNamed(String name) throws FBRManagementException {
		throw new FBRManagementException("no output variable " + name);
	}

	public void connectIV(String name, ANY externalConnection)
			throws FBRManagementException {
		throw new FBRManagementException("no input variable " + name);
	}
}
