/*
 * A label that shows a piece's power in its side's color. It remembers the tray cell the piece
 * started in, so a losing piece can be sent back there, and it keeps flags for what has been
 * revealed about it.
 */
import java.awt.Color;
import java.awt.Font;

import javax.swing.JLabel;

public class piece extends JLabel
{
    String power;
    String side;
    int homeX;
    int homeY;
    squareHolder homeSquareHolder;

    boolean revealed = false;
    boolean revealedMobile = false;
    boolean revealedNot1 = false;
    int revealedGT = 10;

    /**
     * Reveals the enemy piece passed in, not this one. move calls it on the defender, passing the
     * attacker.
     */
    public void revealRelativePower(piece enemyPiece)
    {
        enemyPiece.reveal();
    }

    public void reveal()
    {
        setText(power);
        revealed = true;
    }

    public void revealMobile()
    {
        revealedMobile = true;
    }

    public String getPower()
    {
        return this.power;
    }

    /**
     * Set when the piece is created in a tray; buryPiece returns the piece to this cell.
     */
    public void setHome(int x, int y, squareHolder ga)
    {
        homeX = x;
        homeY = y;
        homeSquareHolder = ga;
    }


    public int getHomeX()
    {
        return homeX;
    }

    public int getHomeY()
    {
        return homeY;
    }

    public squareHolder getHomeSquareHolder()
    {
        return homeSquareHolder;
    }

    void prep()
    {
        setFont(new Font("Dialog", Font.BOLD, 20));
    }

    public piece()
    {
        super();
        prep();
    }

    public void resetColor()
    {
        // Any side other than Red is drawn blue here.
        setForeground(side.compareTo("Red") == 0 ? Color.red : Color.blue);
    }

    public piece(String power, String side)
    {
        super();
        prep();
        this.power = power;
        setSide(side);
        setText(power);

        Color theColor = Color.gray;
        if (side.compareTo("Red") == 0) theColor = Color.red;
        if (side.compareTo("Blue") == 0) theColor = Color.blue;
        // Black is the side given to lake markers, which are drawn with a larger font. Sides other
        // than Red, Blue and Black stay gray.
        if (side.compareTo("Black") == 0){
            theColor = Color.black;
            setFont(new Font("Dialog", Font.BOLD, 26));
        }
        setForeground(theColor);
    }

    public void setSide(String to)
    {
        this.side = to;
    }

    public String getSide()
    {
        return side;
    }
}
