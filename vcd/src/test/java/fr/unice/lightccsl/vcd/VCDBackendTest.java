/*
 * Drives two clocks of a VCDBackend and checks the trace it writes under vcd/ in the given folder.
 */
package fr.unice.lightccsl.vcd;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import fr.kairos.common.ParameterUtility;
import fr.kairos.lightccsl.core.stepper.IClock;
import fr.kairos.lightccsl.core.stepper.IClockBuilder;

import java.io.File;
import java.nio.file.Files;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class VCDBackendTest {

  @Test
  void writesTicksAndGhosts(@TempDir File folder) throws Exception {
    VCDBackend backend = new VCDBackend();
    IClockBuilder builder = backend.init(new ParameterUtility(folder));
    IClock a = builder.buildClock("a");
    IClock b = builder.buildClock("b");
    a.tick(0);
    b.ghost(1);
    a.tick(2);
    assertTrue(a.isTicking());
    assertEquals(2, a.getHistory());
    backend.finish("trace");
    String vcd = Files.readString(new File(folder, "vcd/trace.vcd").toPath());
    assertTrue(vcd.contains("$var wire 1 v0 a $end\n$var wire 1 v1 b $end\n"), vcd);
    // Wires take codes v0 and v1 in build order. A tick prints 1, a ghost x, and other steps 0.
    // Only changes print, so b's unchanged 0 at the closing step #3 is left out.
    assertTrue(vcd.endsWith("$enddefinitions $end\n#0\n1v0\n0v1\n#1\n0v0\nxv1\n#2\n1v0\n0v1\n#3\n0v0\n"), vcd);
  }
}
