/*
 * Lays out the game panel as blue tray, spacer, 10x10 board, spacer, red tray, and holds the
 * one-piece selection that squares and holders read and clear while pieces move. Pieces travel
 * from a tray to the board through initPlacePiece, which buffers a tray piece, sets it on a board
 * cell and then clears the buffer. placeallPieces must run after construction: it fills both
 * trays, marks the lakes, lays out Red, calls strategoAI1.setup and switches to PLAY. Holders
 * reach this shared state by casting their parent to gameSet, so they work only while added to
 * this panel.
 */
import java.awt.Color;
import java.awt.Graphics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JPanel;

/**
 * Owns the single selection buffer shared by the board and both trays; combat is resolved only
 * in mode PLAY, not in SETUP.
 */
public class gameSet extends JPanel implements strategoGame {

    /**
     * The 10x10 playing field, and the only holder whose moves are accepted.
     */
    board board1;

    squareHolder trayRed;
    squareHolder trayBlue;
    /**
     * 1x1 spacer holders placed between each tray and the board; no pieces are put in them.
     */
    public squareHolder blank2;
    public squareHolder blank1;

    /**
     * Current selection: the piece, its cell and the holder it came from. Clearing nulls only
     * pieceBuffer, while X, Y and origin keep their last values, so test getPieceBuffer to see
     * whether a selection is active.
     */
    piece pieceBuffer = null;
    int pieceBufferX = -1;
    int pieceBufferY = -1;
    squareHolder pieceBufferOrigin = null;

    /**
     * Starts at SETUP; placeallPieces switches to PLAY once the starting layout is in.
     */
    int mode = SETUP;

    /**
     * Moves one randomly chosen Blue tray piece to board cell (toX,toY). The first pass counts
     * tray pieces and the second stops on the rand-th one. It then places a piece of that power,
     * which initPlacePiece takes as the first match in the tray, not necessarily this cell.
     */
    public void initPlaceRandPiece(int toX, int toY)
    {
        int howMany = 0;
        // These bounds fit the blue tray, which is 4 columns by 10 rows.
        for (int x = 0; x < 4; x++){
            for (int y = 0; y < 10; y++){
                if (trayBlue.grid[x][y].piece != null) howMany++;
            }
        }
        // With 12 pieces left, rand falls in 1..12. With an empty tray, get(1, 0) returns 0, no
        // count matches it, and nothing is placed.
        int rand = kRand.get(1, howMany);
        howMany = 0;
        for (int x = 0; x < 4; x++){
            for (int y = 0; y < 10; y++){
                if (trayBlue.grid[x][y].piece != null){
                    howMany++;
                    // howMany only grows, so at most one piece is placed even though the loops
                    // keep running.
                    if(rand == howMany){
                        //by sending that piece down to gameSet as a Buffer piece
                        initPlacePiece(trayBlue.grid[x][y].piece.getPower(), "Blue", toX, toY);
                    }
                }
            }
        }
    }

    public int getGameMode()
    {
        return mode;
    }

    public void setGameMode(int m)
    {
        mode = m;
    }

    /**
     * Records the selection and paints the piece green; either clear call restores its side color.
     */
    public void setPieceBuffer(piece lpiece, int x, int y, squareHolder ps)
    {
        pieceBuffer = lpiece;
        pieceBufferX = x;
        pieceBufferY = y;
        pieceBufferOrigin = ps;
        lpiece.setForeground(Color.green);
    }

    public int getPieceBufferX()
    {
        return pieceBufferX;
    }

    public int getPieceBufferY()
    {
        return pieceBufferY;
    }

    public squareHolder getPieceBufferOrigin()
    {
        return pieceBufferOrigin;
    }


    public boolean isSetupMode()
    {
        if (mode == SETUP) return true;
        return false;
    }
    public piece getPieceBuffer()
    {
        return pieceBuffer;
    }

    /**
     * Ends a selection whose piece has left its cell. It empties the origin cell, repaints it at
     * once, restores the piece color and drops the buffer. It needs an active selection, since
     * every buffer field is dereferenced.
     */
    public void clearPieceBufferSuccess()
    {
        pieceBufferOrigin.grid[pieceBufferX][pieceBufferY].remove(pieceBuffer);
        pieceBufferOrigin.grid[pieceBufferX][pieceBufferY].piece = null;
        Graphics g = pieceBufferOrigin.grid[pieceBufferX][pieceBufferY].getGraphics();
        pieceBufferOrigin.grid[pieceBufferX][pieceBufferY].update(g);
        pieceBuffer.resetColor();
        pieceBuffer = null;
    }

    /**
     * Ends a rejected move. The piece stays in its cell; only its color and the origin cell's
     * drawing are restored.
     */
    public void clearPieceBufferFailure()
    {
        pieceBuffer.resetColor();
        Graphics g = pieceBufferOrigin.grid[pieceBufferX][pieceBufferY].getGraphics();
        pieceBufferOrigin.grid[pieceBufferX][pieceBufferY].update(g);
        pieceBuffer = null;
    }

    public gameSet()
    {
        super();

        // The five holders go left to right in one row, and extra width is shared in proportion to
        // their weights 0.12, 0.005, 0.75, 0.005 and 0.125.
        GridBagLayout gbag = new GridBagLayout();
        GridBagConstraints gc = new GridBagConstraints();

        setLayout(gbag);

        board1 = new board (10, 10);
        // squareHolder takes height first, so each tray is 10 rows by 4 columns, which is 40
        // cells.
        trayRed = new squareHolder (10, 4);
        trayBlue = new squareHolder (10, 4);
        blank1 = new squareHolder (1, 1);
        blank2 = new squareHolder (1, 1);

        // BOTH with weighty 1 makes every holder fill the full panel height.
        gc.fill = GridBagConstraints.BOTH;
        gc.weighty = 1.0;

        //add blue
        gc.weightx = 0.12;
        gbag.setConstraints(trayBlue, gc);
        add(trayBlue);

        //add blank1
        gc.weightx = 0.005;
        gbag.setConstraints(blank1, gc);
        add(blank1);

        //add board
        gc.weightx = 0.75;
        gbag.setConstraints(board1, gc);
        add(board1);

        //add blank2
        gc.weightx = 0.005;
        gbag.setConstraints(blank2, gc);
        add(blank2);

        gc.weightx = 0.125;
        gbag.setConstraints(trayRed, gc);
        add(trayRed);

    }

    /**
     * Run once, after construction and after this panel is in its parent, because the holders cast
     * their parent to gameSet.
     */
    public void placeallPieces(){
        // Each side gets 40 pieces: 1, 2, two 3s, three 4s, four each of 5, 6 and 7, five 8s,
        // eight 9s, six Bo, one Sp and one Fl. These fill its 40-cell tray column by column.
        trayRed.setSide("Red");
        trayRed.createAndPlacePiece("1", "Red");
        trayRed.createAndPlacePiece("2", "Red");
        trayRed.createAndPlacePiece("3", "Red");
        trayRed.createAndPlacePiece("3", "Red");
        trayRed.createAndPlacePiece("4", "Red");
        trayRed.createAndPlacePiece("4", "Red");
        trayRed.createAndPlacePiece("4", "Red");
        trayRed.createAndPlacePiece("5", "Red");
        trayRed.createAndPlacePiece("5", "Red");
        trayRed.createAndPlacePiece("5", "Red");
        trayRed.createAndPlacePiece("5", "Red");
        trayRed.createAndPlacePiece("6", "Red");
        trayRed.createAndPlacePiece("6", "Red");
        trayRed.createAndPlacePiece("6", "Red");
        trayRed.createAndPlacePiece("6", "Red");
        trayRed.createAndPlacePiece("7", "Red");
        trayRed.createAndPlacePiece("7", "Red");
        trayRed.createAndPlacePiece("7", "Red");
        trayRed.createAndPlacePiece("7", "Red");
        trayRed.createAndPlacePiece("8", "Red");
        trayRed.createAndPlacePiece("8", "Red");
        trayRed.createAndPlacePiece("8", "Red");
        trayRed.createAndPlacePiece("8", "Red");
        trayRed.createAndPlacePiece("8", "Red");
        trayRed.createAndPlacePiece("9", "Red");
        trayRed.createAndPlacePiece("9", "Red");
        trayRed.createAndPlacePiece("9", "Red");
        trayRed.createAndPlacePiece("9", "Red");
        trayRed.createAndPlacePiece("9", "Red");
        trayRed.createAndPlacePiece("9", "Red");
        trayRed.createAndPlacePiece("9", "Red");
        trayRed.createAndPlacePiece("9", "Red");
        trayRed.createAndPlacePiece("Bo", "Red");
        trayRed.createAndPlacePiece("Bo", "Red");
        trayRed.createAndPlacePiece("Bo", "Red");
        trayRed.createAndPlacePiece("Bo", "Red");
        trayRed.createAndPlacePiece("Bo", "Red");
        trayRed.createAndPlacePiece("Bo", "Red");
        trayRed.createAndPlacePiece("Sp", "Red");
        trayRed.createAndPlacePiece("Fl", "Red");

        trayBlue.setSide("Blue");
        trayBlue.createAndPlacePiece("1", "Blue");
        trayBlue.createAndPlacePiece("2", "Blue");
        trayBlue.createAndPlacePiece("3", "Blue");
        trayBlue.createAndPlacePiece("3", "Blue");
        trayBlue.createAndPlacePiece("4", "Blue");
        trayBlue.createAndPlacePiece("4", "Blue");
        trayBlue.createAndPlacePiece("4", "Blue");
        trayBlue.createAndPlacePiece("5", "Blue");
        trayBlue.createAndPlacePiece("5", "Blue");
        trayBlue.createAndPlacePiece("5", "Blue");
        trayBlue.createAndPlacePiece("5", "Blue");
        trayBlue.createAndPlacePiece("6", "Blue");
        trayBlue.createAndPlacePiece("6", "Blue");
        trayBlue.createAndPlacePiece("6", "Blue");
        trayBlue.createAndPlacePiece("6", "Blue");
        trayBlue.createAndPlacePiece("7", "Blue");
        trayBlue.createAndPlacePiece("7", "Blue");
        trayBlue.createAndPlacePiece("7", "Blue");
        trayBlue.createAndPlacePiece("7", "Blue");
        trayBlue.createAndPlacePiece("8", "Blue");
        trayBlue.createAndPlacePiece("8", "Blue");
        trayBlue.createAndPlacePiece("8", "Blue");
        trayBlue.createAndPlacePiece("8", "Blue");
        trayBlue.createAndPlacePiece("8", "Blue");
        trayBlue.createAndPlacePiece("9", "Blue");
        trayBlue.createAndPlacePiece("9", "Blue");
        trayBlue.createAndPlacePiece("9", "Blue");
        trayBlue.createAndPlacePiece("9", "Blue");
        trayBlue.createAndPlacePiece("9", "Blue");
        trayBlue.createAndPlacePiece("9", "Blue");
        trayBlue.createAndPlacePiece("9", "Blue");
        trayBlue.createAndPlacePiece("9", "Blue");
        trayBlue.createAndPlacePiece("Bo", "Blue");
        trayBlue.createAndPlacePiece("Bo", "Blue");
        trayBlue.createAndPlacePiece("Bo", "Blue");
        trayBlue.createAndPlacePiece("Bo", "Blue");
        trayBlue.createAndPlacePiece("Bo", "Blue");
        trayBlue.createAndPlacePiece("Bo", "Blue");
        trayBlue.createAndPlacePiece("Sp", "Blue");
        trayBlue.createAndPlacePiece("Fl", "Blue");

        // Two 2x2 lakes, at columns 2-3 and 6-7 on rows 4-5. Each cell gets a black X marker and
        // rejects moves onto it.
        board1.setRestricted(2,4);
        board1.setRestricted(3,4);
        board1.setRestricted(2,5);
        board1.setRestricted(3,5);
        board1.setRestricted(6,4);
        board1.setRestricted(7,4);
        board1.setRestricted(6,5);
        board1.setRestricted(7,5);

        // The Red layout fills rows 6 to 9 and uses all 40 Red pieces, which leaves the red tray
        // empty.
        initPlacePiece("7", "Red", 0, 6);
        initPlacePiece("3", "Red", 1, 6);
        initPlacePiece("1", "Red", 2, 6);
        initPlacePiece("4", "Red", 3, 6);
        initPlacePiece("5", "Red", 4, 6);
        initPlacePiece("8", "Red", 5, 6);
        initPlacePiece("4", "Red", 6, 6);
        initPlacePiece("2", "Red", 7, 6);
        initPlacePiece("3", "Red", 8, 6);
        initPlacePiece("7", "Red", 9, 6);
        initPlacePiece("9", "Red", 0, 7);
        initPlacePiece("9", "Red", 1, 7);
        initPlacePiece("9", "Red", 2, 7);
        initPlacePiece("9", "Red", 3, 7);
        initPlacePiece("8", "Red", 4, 7);
        initPlacePiece("6", "Red", 5, 7);
        initPlacePiece("9", "Red", 6, 7);
        initPlacePiece("Sp", "Red", 7, 7);
        initPlacePiece("5", "Red", 8, 7);
        initPlacePiece("9", "Red", 9, 7);
        initPlacePiece("5", "Red", 0, 8);
        initPlacePiece("Bo", "Red", 1, 8);
        initPlacePiece("4", "Red", 2, 8);
        initPlacePiece("6", "Red", 3, 8);
        initPlacePiece("9", "Red", 4, 8);
        initPlacePiece("8", "Red", 5, 8);
        initPlacePiece("7", "Red", 6, 8);
        initPlacePiece("6", "Red", 7, 8);
        initPlacePiece("Bo", "Red", 8, 8);
        initPlacePiece("5", "Red", 9, 8);
        initPlacePiece("Bo", "Red", 0, 9);
        initPlacePiece("Fl", "Red", 1, 9);
        initPlacePiece("Bo", "Red", 2, 9);
        initPlacePiece("8", "Red", 3, 9);
        initPlacePiece("6", "Red", 4, 9);
        initPlacePiece("9", "Red", 5, 9);
        initPlacePiece("8", "Red", 6, 9);
        initPlacePiece("Bo", "Red", 7, 9);
        initPlacePiece("7", "Red", 8, 9);
        initPlacePiece("Bo", "Red", 9, 9);



        // Called after Red is placed and before the mode switch, so it runs while the game is
        // still in SETUP.
        strategoAI1.setup(this);

        // From here on, a move onto an occupied board cell starts combat.
        mode = PLAY;

    }

    /**
     * Takes the first tray piece with the given power, scanning column by column, and moves it to
     * board cell (toX,toY). Any side other than Red uses the blue tray. If no piece of that power
     * is left, nothing happens.
     */
    public void initPlacePiece(String power, String side, int toX, int toY)
    {
        squareHolder fromS;
        piece lpiece;
        if (side.compareTo("Red") == 0) fromS = trayRed;
        else fromS = trayBlue;

        for ( int x = 0; x < fromS.squaresWide; x++){
            for (int y = 0; y < fromS.squaresHigh; y++){
                if ((lpiece = fromS.grid[x][y].piece) != null){
                    if (fromS.grid[x][y].piece.getPower().compareTo(power) == 0){
                        // Buffers the piece with its tray cell as origin, so
                        // clearPieceBufferSuccess knows which cell to empty.
                        fromS.setPieceBuffer(fromS.grid[x][y].piece, x, y, fromS);
                        board1.grid[toX][toY].setPiece(lpiece);
                        // The piece is placed before the clear, so the clear step empties the tray
                        // cell and turns the piece from green back to its side color.
                        fromS.clearPieceBufferSuccess();
                        // Returning on the first match keeps this to one piece moved.
                        return;
                    }
                }
            }
        }
    }
}
