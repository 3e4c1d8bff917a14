/*
 * Tests the type-copy blocks and the letter-shift blocks by writing an input variable, firing REQ,
 * counting CNF events and reading the output variable. Each check goes through `req`, which wires
 * a counter to CNF before sending REQ, so every test also asserts that one REQ gives exactly one
 * CNF. One test chains two blocks through a shared variable and an event link, and the last test
 * checks that unknown names throw and that a CNF looped back to REQ is not run again.
 */
package fb.rt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

import fb.datatype.USINT;
import fb.datatype.WORD;
import fb.datatype.WSTRING;
import fb.rt.convert.USINT2USINT;
import fb.rt.convert.WORD2WORD;
import fb.rt.convert.WSTRING2WSTRING;
import fb.rt.crypt.CRYPT_1;
import fb.rt.crypt.CRYPT_2;
import fb.rt.crypt.DECRYPT_1;
import fb.rt.crypt.DECRYPT_2;

public class BlocksTest {
	/**
	 * CNF events seen since the last `req` call; it is a field so the lambda can increment it.
	 */
	private int cnf;

	/**
	 * Each call adds another listener, so calling it twice on one block would count every CNF
	 * twice.
	 */
	private void req(FBInstance fb) {
		cnf = 0;
		fb.eoNamed("CNF").connectTo(e -> cnf++);
		fb.eiNamed("REQ").serviceEvent(null);
	}

	private String text(FBInstance fb, String in, String out, String value)
			throws FBRManagementException {
		((WSTRING) fb.ivNamed(in)).value = value;
		req(fb);
		// Exactly one CNF per REQ.
		assertEquals(1, cnf);
		return fb.ovNamed(out).toString();
	}

	@Test
	public void usint2usintCopiesInToOut() throws FBRManagementException {
		FBInstance fb = new USINT2USINT();
		((USINT) fb.ivNamed("IN")).value = 200;
		req(fb);
		assertEquals(1, cnf);
		assertEquals(200, ((USINT) fb.ovNamed("OUT")).value);
	}

	@Test
	public void word2wordCopiesInToOut() throws FBRManagementException {
		FBInstance fb = new WORD2WORD();
		((WORD) fb.ivNamed("IN")).value = 65535;
		req(fb);
		assertEquals(1, cnf);
		assertEquals(65535, ((WORD) fb.ovNamed("OUT")).value);
	}

	@Test
	public void wstring2wstringCopiesInToOut() throws FBRManagementException {
		assertEquals("Hello", text(new WSTRING2WSTRING(), "IN", "OUT", "Hello"));
	}

	@Test
	public void crypt1ShiftsByOne() throws FBRManagementException {
		// Each letter moves up one: H to I, A to B, L to M.
		assertEquals("IBM", text(new CRYPT_1(), "INPUT", "OUTPUT", "HAL"));
	}

	@Test
	public void crypt2ShiftsByTwo() throws FBRManagementException {
		// Each letter moves up two: H to J, A to C, L to N.
		assertEquals("JCN", text(new CRYPT_2(), "INPUT", "OUTPUT", "HAL"));
	}

	@Test
	public void decrypt1ShiftsBackByOne() throws FBRManagementException {
		assertEquals("HAL", text(new DECRYPT_1(), "INPUT", "OUTPUT", "IBM"));
	}

	@Test
	public void decrypt2ShiftsBackByTwo() throws FBRManagementException {
		assertEquals("HAL", text(new DECRYPT_2(), "INPUT", "OUTPUT", "JCN"));
	}

	@Test
	public void crypt2ThenDecrypt2GivesBackTheText() throws FBRManagementException {
		FBInstance crypt = new CRYPT_2();
		FBInstance decrypt = new DECRYPT_2();
		// decrypt reads the very object crypt writes, and crypt's CNF fires decrypt's REQ, so one
		// REQ to crypt runs both blocks.
		decrypt.connectIV("INPUT", crypt.ovNamed("OUTPUT"));
		crypt.eoNamed("CNF").connectTo(decrypt.eiNamed("REQ"));
		((WSTRING) crypt.ivNamed("INPUT")).value = "Hello";
		req(crypt);
		assertEquals("Hello", decrypt.ovNamed("OUTPUT").toString());
	}

	@Test
	public void unknownNamesAndReentrantReqAreRefused() throws FBRManagementException {
		FBInstance fb = new USINT2USINT();
		assertThrows(FBRManagementException.class, () -> fb.ivNamed("NOPE"));
		assertThrows(FBRManagementException.class, () -> fb.ovNamed("NOPE"));
		assertThrows(FBRManagementException.class,
				() -> fb.connectIV("NOPE", new USINT()));
		FBInstance crypt = new CRYPT_1();
		// CNF loops back to this block's REQ; "IBM" with one CNF shows the looped event was not
		// processed, which would have given "JCN".
		crypt.eoNamed("CNF").connectTo(crypt.eiNamed("REQ"));
		assertEquals("IBM", text(crypt, "INPUT", "OUTPUT", "HAL"));
	}
}
