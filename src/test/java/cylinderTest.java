/*
 * Checks the cylinder sketch: the unit ring built for a given detail, reuse of that ring on a
 * repeated detail, and how many vertices each drawn shape receives, recorded by a subclass that
 * counts vertices per beginShape.
 */
import static org.junit.Assert.*;

import java.util.ArrayList;
import org.junit.Test;

public class cylinderTest {

  // Counts the vertices of each shape that the sketch draws.
  static class countingCylinder extends cylinder {
    ArrayList<Integer> shapes = new ArrayList<Integer>();

    void beginShape(int kind) {
      shapes.add(0);
    }

    void vertex(float x, float y, float z) {
      // Replaces the last count with one more, so only the most recently begun shape grows.
      shapes.add(shapes.remove(shapes.size() - 1) + 1);
    }
  }

  @Test
  public void ringComesFromTheTablesAndIsBuiltOnce() {
    cylinder sketch = new cylinder();
    sketch.cylinderDetail(4);
    assertArrayEquals(new float[] {1, 0, -1, 0}, sketch.cylinderX, 1e-6f);
    assertArrayEquals(new float[] {0, 1, 0, -1}, sketch.cylinderZ, 1e-6f);
    float[] ring = sketch.cylinderX;
    sketch.cylinderDetail(4);
    // assertSame compares identity, so a repeated detail must keep the same array.
    assertSame(ring, sketch.cylinderX);
    sketch.cylinderDetail(0);
    // Even detail 0 yields a three-point ring.
    assertEquals(3, sketch.cylinderX.length);
  }

  @Test
  public void frameDrawsTheTopCapsOnlyWhilePressed() {
    countingCylinder sketch = new countingCylinder();
    sketch.setup();
    sketch.mouseX = 50;
    sketch.loop();
    assertEquals("[12, 12]", sketch.shapes.toString());
    sketch.shapes.clear();
    sketch.mousePressed = true;
    sketch.loop();
    // Pressing doubles the shapes per frame from two to four.
    assertEquals("[12, 12, 12, 12]", sketch.shapes.toString());
  }

  @Test
  public void shapesWithoutDetailUseThirtyPoints() {
    countingCylinder sketch = new countingCylinder();
    sketch.cone(50, 200, false);
    sketch.cylinder(100, 50, 200, true, false);
    // No detail was set, yet all three shapes get 62 vertices.
    assertEquals("[62, 62, 62]", sketch.shapes.toString());
  }
}
