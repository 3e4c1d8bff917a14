// Stands in for the IEC 61499 function block runtime, which no registry serves.
package fb.rt;

public class FBRManagementException extends Exception {
	public FBRManagementException(String message) {
		super(message);
	}
}
