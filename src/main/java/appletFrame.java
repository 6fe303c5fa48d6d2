import javax.swing.JFrame;

/**
 * Stands in for the applet viewer, which no longer runs on Java 17: hosts JApplet1 in a window.
 */
public class appletFrame
{
    public static void main(String[] args)
    {
        JFrame frame = new JFrame();
        JApplet1 applet = new JApplet1();
        frame.add(applet);
        applet.init();
        applet.start();
        frame.setSize(800, 600);
        frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        frame.setVisible(true);
    }
}
