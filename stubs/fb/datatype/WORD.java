// Stands in for the IEC 61499 function block runtime, which no registry serves.
package fb.datatype;

public class WORD extends ANY {
	public int value;

	public String toString() {
		return String.valueOf(value);
	}
}
