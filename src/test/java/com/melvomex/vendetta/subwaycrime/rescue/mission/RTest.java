/*
 * Checks the generated R ids against an aapt dump of the packaged resources.
 */
package com.melvomex.vendetta.subwaycrime.rescue.mission;

import static org.junit.Assert.*;

import java.lang.reflect.Field;
import org.junit.Test;

public class RTest {
	@Test
	public void everyIdLeadsToItsResource() throws Exception {
		// Needs aapt on the path and target/app.ap_ present.
		String dump = new String(new ProcessBuilder("aapt", "dump", "--values", "resources", "target/app.ap_").start().getInputStream().readAllBytes());
		// Styleable int fields are indices into LoadingImageView; stripping the prefix gives the
		// attr name, whose id must sit at that index.
		for (Class<?> type : R.class.getClasses())
			for (Field f : type.getFields())
				if (type != R.styleable.class)
					assertTrue(f.getName(), dump.contains(String.format("spec resource 0x%08x %s:%s/%s:", f.getInt(null), R.class.getPackageName(), type.getSimpleName(), f.getName())));
				else if (f.getType() == int.class)
					assertEquals(f.getName(), R.attr.class.getField(f.getName().replace("LoadingImageView_", "")).getInt(null), R.styleable.LoadingImageView[f.getInt(null)]);
		// (?s) lets .* span lines, so the string16 value must follow the app_name line.
		assertTrue(dump.matches("(?s).*:string/app_name: [^\n]*\n *\\(string16\\) \"Program\"\n.*"));
	}
}
