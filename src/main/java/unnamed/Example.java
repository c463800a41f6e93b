package unnamed;

import java.lang.reflect.Field;

/**
 * The library's one short example. Each argument sets one word of a CipherState as name=value,
 * value decimal (leading zeros dropped, not octal) or 0x hex, read by Long.decode keeping its low
 * 32 bits; both processors then run on that state and every word is printed.
 */
final class Example {

  public static void main(String[] args) throws IllegalAccessException {
    CipherState state = new CipherState();
    for (String arg : args) {
      int eq = arg.indexOf('=');
      try {
        Field word = CipherState.class.getDeclaredField(arg.substring(0, eq));
        String value = arg.substring(eq + 1).replaceFirst("^([-+]?)0+(?=\\d+$)", "$1");
        word.setInt(state, Long.decode(value).intValue());
      } catch (IndexOutOfBoundsException | NoSuchFieldException | NumberFormatException e) {
        System.err.println("not a name=value of a CipherState word: " + arg);
        System.exit(2);
      }
    }
    byte[] input = new byte[0];
    byte[] output = new byte[0];
    BlockProcessor permutation = new BitslicePermutation(state);
    permutation.permute(input, output);
    BlockProcessor transformer = new BlockTransformer(state);
    transformer.transformBlock(input, output);
    for (Field word : CipherState.class.getDeclaredFields()) {
      System.out.printf("%s=0x%08x%n", word.getName(), word.getInt(state));
    }
  }
}
