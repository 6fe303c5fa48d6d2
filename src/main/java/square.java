import java.awt.Color;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JPanel;
import javax.swing.border.LineBorder;

public class square extends JPanel implements strategoGame
{
    public piece piece = null;
    int boardX;
    int boardY;

    boolean restricted = false;

    public boolean isRestricted()
    {
        return restricted;
    }

    /**
     * Marked squares are refused as move destinations and block scouts.
     */
    void setRestricted()
    {
        restricted = true;
        setPiece(new piece("X", "Black"));
    }

    /**
     * Adding a new label does not remove the previous one; callers replacing a piece remove it
     * first, as move does.
     */
    public void setPiece(piece p)
    {
        piece old = piece;
        piece = p;
        if (piece != null){
            piece.setBounds(getX(), getY(), getWidth(), getHeight());

            add(piece);
            validate();
            update(getGraphics());
            piece.update(piece.getGraphics());
        }
        // Only a null argument clears: the old label is removed and the square repainted.
        if ( piece == null && old != null ){
            remove(old);
            update(getGraphics());
        }
    }

    public piece getPiece()
    {
        return piece;
    }

    public square(){
        super();
        prep();
    }

    public square(int x, int y)
    {
        super();
        boardX = x;
        boardY = y;
        prep();
    }

    public void prep()
    {
        setBorder(new LineBorder(Color.black, 2));
        addMouseListener(new SymMouse());
    }

    class SymMouse extends MouseAdapter
    {
        public void mousePressed(MouseEvent event)
        {
            Object object = event.getSource();
            if (object == square.this)
                square_mousePressed(event);
        }
    }

    public int getGameMode()
    {
        return ((squareHolder)getParent()).getGameMode();
    }

    /**
     * The first click selects this square's piece; the second asks this square's holder to move
     * from the buffered position to here. On the board, clicking the same square twice is an
     * illegal move and just deselects. In a tray the second click leaves the selection set.
     * A first click on a tray or a lake selects nothing.
     */
    void square_mousePressed(MouseEvent e)
    {
        squareHolder ps = (squareHolder) getParent();  // parent squareHolder
        piece bufpiece = ps.getPieceBuffer();

        if (piece == null && bufpiece == null) return;

        if ( bufpiece == null )
        {   //--------------------FIRST CLICK----------------------
            if (ps.holderType() == BOARD && !restricted) ps.setPieceBuffer(piece, boardX, boardY, ps);
        }
        else
        {   //--------------------SECOND CLICK----------------------
            ps.move(((gameSet)ps.getParent()).getPieceBufferX(), ((gameSet)ps.getParent()).getPieceBufferY(), boardX, boardY);
        }
    }
}
