// Stands in for the IEC 61499 function block runtime, which no registry serves.
package fb.datatype;

public class WSTRING extends ANY {
	public String value = "";

	public String toString() {
		return value;
	}
}
