/*
 * Applet that fills its content pane with one gameSet panel, then calls placeallPieces so the
 * trays and starting layout appear.
 */
import java.awt.GridLayout;

import javax.swing.JApplet;

public class JApplet1 extends JApplet {

    public void init() {
        this.getRootPane().putClientProperty( "defeatSystemEventQueueCheck" , Boolean.TRUE );
        getContentPane().setLayout(new GridLayout(1,1,0,0));
        setSize(800,600);

        getContentPane().add(gameSet1);
        gameSet1.placeallPieces();

    }

    gameSet gameSet1 = new gameSet();

}
