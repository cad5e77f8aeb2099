/*
 * Creates a "vcd" output folder and a clock builder on init, then on finish writes the dump
 * recorded by that builder's clocks to one file in that folder.
 */
package fr.unice.lightccsl.vcd;

import fr.kairos.common.ParameterUtility;
import fr.kairos.lightccsl.core.stepper.IBackend;
import fr.kairos.lightccsl.core.stepper.IClockBuilder;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

public class VCDBackend implements IBackend {

  private VCDClockBuilder clockBuilder = null;
  private File vcdFolder = null;

  @Override
  public IClockBuilder init(ParameterUtility paramUtility) {
    vcdFolder = paramUtility.createFolder("vcd");
    clockBuilder = new VCDClockBuilder();
    return clockBuilder;
  }

  @Override
  public void finish(String fullname) throws IOException {
    // Requires init to have run first, since it uses the folder and builder init sets; a name
    // "run" yields run.vcd, and printTo closes the writer.
    clockBuilder.printTo(new FileWriter(new File(vcdFolder, fullname + ".vcd")));
  }

}
