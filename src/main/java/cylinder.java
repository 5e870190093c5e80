/**
 * Draws two animated solids each frame, turned by the mouse: a cone on the left and a tube on the
 * right whose radii swing with angle. cylinderDetail builds a unit-circle lookup from the graphics
 * sine and cosine tables into cylinderX and cylinderZ, which cone and cylinder share to emit
 * closed triangle strips. Holding the mouse adds the cone's cap and the tube's top cap.
 */
public class cylinder extends BApplet {

  float angle;
  int cylinder_detail = 0;
  float[] cylinderX;
  float[] cylinderZ;
	
  void setup()
  {
    size(400, 400);
    lights();
  }
	
  void loop()
  {
    background(255);
    // mouseX / 10 sets the segment count, so mouseX 250 gives 25 segments and any mouseX below 30
    // is clamped to 3.
    cylinderDetail(mouseX / 10);
    // push and pop keep the cone's transforms from carrying over to the tube.
    push();
    translate(width * 0.25f, mouseY, -100);
    rotateX(mouseY * 0.02f);
    rotateY(mouseX * 0.01f);
    cone(50 + cos(angle) * 40, 200, mousePressed);
    pop();
    translate(width * 0.75f, mouseY, -100);
    rotateX(-mouseY * 0.02f);
    rotateY(mouseX * 0.01f);
    cylinder(100, 50 + sin(angle) * 40, 200, false, mousePressed);
    angle += 0.1f;
  }

  void cylinderDetail(int cylinder_detail) {
    if (cylinder_detail < 3) {
        cylinder_detail = 3;
    }
    // Don't redo it if not needed
    if (cylinder_detail != this.cylinder_detail) {
      // setup an array of vertices for a circle
      float step = (float)g.SINCOS_LENGTH / cylinder_detail;
      cylinderX = new float[cylinder_detail];
      cylinderZ = new float[cylinder_detail];
      // Create a lookup table
      for (int i = 0; i < cylinder_detail; i++) {
        // The modulo keeps the truncated index inside the table.
        cylinderX[i] = g.cosLUT[(int) (i*step) % g.SINCOS_LENGTH];
        cylinderZ[i] = g.sinLUT[(int) (i*step) % g.SINCOS_LENGTH];
      }
      // Storing the count lets later calls with the same value skip the rebuild.
      this.cylinder_detail = cylinder_detail;
    }
  }

  void cone(float radius, float height, boolean cap) {
    // Zero means no table exists yet, since cylinderDetail never stores less than 3.
    if (cylinder_detail == 0) {
        cylinderDetail(30);
    }
    float bottom = height / -2;
    float top = height / 2;
    beginShape(TRIANGLE_STRIP);
      for (int i = 0; i < cylinder_detail; i++) {
        // Each rim point at top is paired with the tip at bottom.
        vertex(0, bottom, 0);
        vertex(cylinderX[i] * radius, top, cylinderZ[i] * radius);
      }
      // Repeating the first rim point closes the seam.
      vertex(0, bottom, 0);
      vertex(cylinderX[0] * radius, top, cylinderZ[0] * radius);
    endShape();
    if (cap) {
      beginShape(TRIANGLE_STRIP);
        for (int i = 0; i < cylinder_detail; i++) {
          vertex(0, top, 0);
          vertex(cylinderX[i] * radius, top, cylinderZ[i] * radius);
        }
        vertex(0, top, 0);
        vertex(cylinderX[0] * radius, top, cylinderZ[0] * radius);
      endShape();
    }
  }

  void cylinder(float r1, float r2, float h, boolean bCap, boolean tCap) {
    if (cylinder_detail == 0) {
        cylinderDetail(30);
    }
    float bottom = h / -2;
    float top = h / 2;
    if (bCap) {
      beginShape(TRIANGLE_STRIP);
        for (int i = 0; i < cylinder_detail; i++) {
          vertex(0, bottom, 0);
          vertex(cylinderX[i] * r1, bottom, cylinderZ[i] * r1);
        }
        vertex(0, bottom, 0);
        vertex(cylinderX[0] * r1, bottom, cylinderZ[0] * r1);
      endShape();
    }
    // main tube / hull
    beginShape(TRIANGLE_STRIP);
      for (int i = 0; i < cylinder_detail; i++) {
        // Unequal r1 and r2 make the sides taper between the two rims.
        vertex(cylinderX[i] * r1, bottom, cylinderZ[i] * r1);
        vertex(cylinderX[i] * r2, top, cylinderZ[i] * r2);
      }
      vertex(cylinderX[0] * r1, bottom, cylinderZ[0] * r1);
      vertex(cylinderX[0] * r2, top, cylinderZ[0] * r2);
    endShape();
    if (tCap) {
      beginShape(TRIANGLE_STRIP);
        for (int i = 0; i < cylinder_detail; i++) {
          vertex(0, top, 0);
          vertex(cylinderX[i] * r2, top, cylinderZ[i] * r2);
        }
        vertex(0, top, 0);
        vertex(cylinderX[0] * r2, top, cylinderZ[0] * r2);
      endShape();
    }
  }
}
