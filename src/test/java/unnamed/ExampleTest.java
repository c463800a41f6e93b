package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import org.junit.jupiter.api.Test;

/** The start reads a value as the README says: decimal, even with leading zeros, or 0x hex. */
class ExampleTest {

  @Test
  void leadingZerosKeepAValueDecimal() throws IllegalAccessException {
    assertEquals(run("a=10", "b=-7", "c=0xa"), run("a=010", "b=-007", "c=0x0a"));
  }

  private static String run(String... args) throws IllegalAccessException {
    PrintStream out = System.out;
    ByteArrayOutputStream printed = new ByteArrayOutputStream();
    System.setOut(new PrintStream(printed, true));
    try {
      Example.main(args);
    } finally {
      System.setOut(out);
    }
    return printed.toString();
  }
}
