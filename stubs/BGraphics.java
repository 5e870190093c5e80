// A stand-in for the early Processing engine's renderer: only the sine and cosine tables that
// sketches read, one full turn in SINCOS_LENGTH entries (half a degree each).
public class BGraphics {

  static final int SINCOS_LENGTH = 720;
  float[] sinLUT = new float[SINCOS_LENGTH];
  float[] cosLUT = new float[SINCOS_LENGTH];

  BGraphics() {
    for (int i = 0; i < SINCOS_LENGTH; i++) {
      sinLUT[i] = (float) Math.sin(i * Math.PI * 2 / SINCOS_LENGTH);
      cosLUT[i] = (float) Math.cos(i * Math.PI * 2 / SINCOS_LENGTH);
    }
  }
}
