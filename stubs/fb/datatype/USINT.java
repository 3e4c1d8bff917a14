// Stands in for the IEC 61499 function block runtime, which no registry serves.
package fb.datatype;

public class USINT extends ANY {
	public short value;

	public String toString() {
		return String.valueOf(value);
	}
}
