// A plain stand-in for the early Processing engine's BApplet, with just the members that
// cylinder.java uses: a wireframe renderer that outlines each strip's triangles in black.
import java.awt.*;
import java.awt.event.*;
import java.awt.image.BufferedImage;
import java.util.Stack;

public class BApplet extends Canvas {

  static final int TRIANGLE_STRIP = 0;
  static final float[] IDENTITY = {1, 0, 0, 0, 0, 1, 0, 0, 0, 0, 1, 0};
  BGraphics g = new BGraphics();
  int width, height, mouseX, mouseY;
  boolean mousePressed;
  float[] matrix = IDENTITY.clone();
  Stack<float[]> matrixStack = new Stack<float[]>();
  BufferedImage image;
  Graphics graphics;
  int[] stripX = new int[3];
  int[] stripY = new int[3];
  int stripVertices;

  void setup() {
  }

  void loop() {
  }

  void size(int width, int height) {
    this.width = width;
    this.height = height;
    image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
    graphics = image.getGraphics();
    setPreferredSize(new Dimension(width, height));
  }

  // Nothing is shaded in a wireframe.
  void lights() {
  }

  void background(int gray) {
    graphics.setColor(new Color(gray, gray, gray));
    graphics.fillRect(0, 0, width, height);
    graphics.setColor(Color.BLACK);
  }

  void push() {
    matrixStack.push(matrix.clone());
  }

  void pop() {
    matrix = matrixStack.pop();
  }

  void translate(float x, float y, float z) {
    for (int row = 0; row < 12; row += 4) {
      matrix[row + 3] += matrix[row] * x + matrix[row + 1] * y + matrix[row + 2] * z;
    }
  }

  void rotateX(float angle) {
    rotate(angle, 1, 2);
  }

  void rotateY(float angle) {
    rotate(angle, 2, 0);
  }

  // Turns column "from" toward column "to" in every row.
  private void rotate(float angle, int from, int to) {
    float c = cos(angle);
    float s = sin(angle);
    for (int row = 0; row < 12; row += 4) {
      float a = matrix[row + from];
      float b = matrix[row + to];
      matrix[row + from] = a * c + b * s;
      matrix[row + to] = b * c - a * s;
    }
  }

  float cos(float angle) {
    return (float) Math.cos(angle);
  }

  float sin(float angle) {
    return (float) Math.sin(angle);
  }

  void beginShape(int kind) {
    stripVertices = 0;
  }

  // Projects like the default camera: the eye over the window's centre, with a 60 degree view
  // that fits the plane z = 0 to the window.
  void vertex(float x, float y, float z) {
    float[] m = matrix;
    float eye = height / 2 / (float) Math.tan(Math.PI / 6);
    float scale = eye / (eye - (m[8] * x + m[9] * y + m[10] * z + m[11]));
    System.arraycopy(stripX, 1, stripX, 0, 2);
    System.arraycopy(stripY, 1, stripY, 0, 2);
    stripX[2] = (int) (width / 2 + (m[0] * x + m[1] * y + m[2] * z + m[3] - width / 2) * scale);
    stripY[2] = (int) (height / 2 + (m[4] * x + m[5] * y + m[6] * z + m[7] - height / 2) * scale);
    if (++stripVertices >= 3) {
      graphics.drawPolygon(stripX, stripY, 3);
    }
  }

  void endShape() {
  }

  public synchronized void paint(Graphics screen) {
    screen.drawImage(image, 0, 0, null);
  }

  // Paints the new frame without clearing the window first, which would flicker.
  public void update(Graphics screen) {
    paint(screen);
  }

  protected void processMouseEvent(MouseEvent event) {
    if (event.getID() == MouseEvent.MOUSE_PRESSED) {
      mousePressed = true;
    }
    if (event.getID() == MouseEvent.MOUSE_RELEASED) {
      mousePressed = false;
    }
  }

  protected void processMouseMotionEvent(MouseEvent event) {
    mouseX = event.getX();
    mouseY = event.getY();
  }

  // Starts the sketch named by the first argument in a window, and draws it about 30 times a second.
  public static void main(String[] args) throws Exception {
    BApplet applet = (BApplet) Class.forName(args[0]).getConstructor().newInstance();
    applet.enableEvents(AWTEvent.MOUSE_EVENT_MASK | AWTEvent.MOUSE_MOTION_EVENT_MASK);
    applet.setup();
    Frame frame = new Frame(args[0]);
    frame.addWindowListener(new WindowAdapter() {
      public void windowClosing(WindowEvent event) {
        System.exit(0);
      }
    });
    frame.add(applet);
    frame.pack();
    frame.setVisible(true);
    while (true) {
      synchronized (applet) {
        applet.matrix = IDENTITY.clone();
        applet.loop();
      }
      applet.repaint();
      Thread.sleep(33);
    }
  }
}
