// Plays the part of the function block runtime: loads blocks by type name,
// joins them, sends REQ to the first and prints each output at CNF.
// java -cp target/classes Example VALUE TYPE:IN:OUT [TYPE:IN:OUT ...]
import fb.datatype.ANY;
import fb.datatype.USINT;
import fb.datatype.WORD;
import fb.datatype.WSTRING;
import fb.rt.FBInstance;

public class Example {
	public static void main(String[] args) throws Exception {
		FBInstance first = null;
		FBInstance previous = null;
		ANY previousOut = null;
		for (int i = 1; i < args.length; i++) {
			String[] port = args[i].split(":");
			FBInstance fb = (FBInstance) Class.forName("fb.rt." + port[0])
					.getDeclaredConstructor().newInstance();
			if (previous == null) {
				first = fb;
				ANY in = fb.ivNamed(port[1]);
				if (in instanceof WSTRING)
					((WSTRING) in).value = args[0];
				else if (in instanceof USINT)
					((USINT) in).value = Short.parseShort(args[0]);
				else
					((WORD) in).value = Integer.parseInt(args[0]);
			} else {
				fb.connectIV(port[1], previousOut);
				previous.eoNamed("CNF").connectTo(fb.eiNamed("REQ"));
			}
			ANY out = fb.ovNamed(port[2]);
			String name = port[0] + "." + port[2];
			fb.eoNamed("CNF").connectTo(e -> System.out.println(name + " = " + out));
			previous = fb;
			previousOut = out;
		}
		first.eiNamed("REQ").serviceEvent(null);
	}
}
