/*
 * Builds clocks that all record into one shared dump, then prints that dump through a print
 * visitor.
 */
package fr.unice.lightccsl.vcd;

import fr.kairos.common.vcd.PrintVisitor;
import fr.kairos.common.vcd.VCD;
import fr.kairos.lightccsl.core.stepper.IClock;
import fr.kairos.lightccsl.core.stepper.IClockBuilder;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;

public class VCDClockBuilder implements IClockBuilder {

  private VCD vcd = new VCD();

  @Override
  public IClock buildClock(String id) {
    return new VCDClock(vcd, id);
  }

  public void printToFile(String filePath) throws IOException {
    printTo(new FileWriter(new File(filePath)));
  }

  public void printTo(Writer writer) throws IOException {
    // The dump is ended before the visitor walks it, and the writer is closed afterwards even
    // though the caller supplied it.
    vcd.end();
    final PrintVisitor visitor = new PrintVisitor(writer);
    vcd.accept(visitor);
    writer.close();
  }

}
