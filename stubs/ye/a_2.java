// Stand-in for ZXing's BarcodeFormat under its shrunk name; each constant names the real one.
package ye;

public enum a_2 { EAN_13, UPC_A }
