/**
 * Builds Blue's opening layout by calling initPlacePiece on the shared gameSet in a fixed order:
 * the flag and the bombs around it, the remaining bombs, the 1, the 2 with the spy, two 3s and
 * three 4s. It ends by placing a random piece on each square of columns 0 to 9, rows 0 to 3, that
 * is still empty. Each stage draws its square from a potPlace candidate set.
 */
public class strategoAI1 {
	public static void setup(gameSet set) {

		int col=kRand.get(0,9);
		int TotalSet=0;
		potPlace pos=new potPlace();
		// The flag goes on row 0 of the random column, with a bomb on row 1 of that column.
		// TotalSet counts the bombs placed so far.
		set.initPlacePiece("Fl","Blue",col,0);
		pos.potPlaceAllowed(col,set);
		set.initPlacePiece("Bo","Blue",col,1);
		TotalSet++;
		
		// Edge columns skip the missing neighbour, so TotalSet is 2 after column 0 or 9 and 3 for
		// any other column.
		if(col!=0) {
			set.initPlacePiece("Bo", "Blue", col-1,0);
			pos.potPlaceAllowed(col-1, set);
			TotalSet++;
		}
		if(col!=9) {
			set.initPlacePiece("Bo", "Blue", col+1,0);
			pos.potPlaceAllowed(col+1, set);
			TotalSet++;
		}
		
		
		pos.potPlaceAllowed(0, 1, set);
			
			//Place the remaining bombs at random allowed points until seven are set
		kPoint[] bomb=new kPoint[7];
		
		// The loop stops once TotalSet passes 6, giving seven bombs in all. With column 0 it runs
		// five times and fills bomb[2] through bomb[6], so the lower slots stay null.
		while(TotalSet<=6) {
			bomb[TotalSet]=pos.getPoint();
			set.initPlacePiece("Bo", "Blue", bomb[TotalSet].getX(), bomb[TotalSet].getY());
			pos.potPlaceAllowed(bomb[TotalSet].getX(),set);
			TotalSet++;
			
		}
		
		potPlace three=new potPlace();
		three.potPlaceAllowed(2, 3);
		three.potPlaceAllowed(3, 3);
		three.potPlaceAllowed(6, 3);
		three.potPlaceAllowed(7, 3);
		
		kPoint firstThree=three.getPoint();
	
		set.initPlacePiece("1", "Blue", firstThree.getX(), firstThree.getY());
		
		
		//2
			potPlace two=new potPlace();
			two.potPlaceAllowed(2, 3);
			two.potPlaceAllowed(3, 3);
			two.potPlaceAllowed(6, 3);
			two.potPlaceAllowed(7, 3);
			// The 2 comes from the same four squares, constrained relative to the 1.
			two.potPlaceAllowed(strategoGame.OUTSIDE,firstThree,2);
			kPoint secondThree=two.getPoint();
			set.initPlacePiece("2", "Blue", secondThree.getX(), secondThree.getY());
			// The spy is set one row below the y value of the 2.
			set.initPlacePiece("Sp", "Blue", secondThree.getX(), secondThree.getY()-1);
		
		//3
			potPlace furtherOne=new potPlace();
			furtherOne.potPlaceAllowed(0, 2);
			furtherOne.potPlaceAllowed(0, 3);
			furtherOne.potPlaceAllowed(1, 2);
			furtherOne.potPlaceAllowed(1, 3);
			
			furtherOne.potPlaceAllowed(4, 2);
			furtherOne.potPlaceAllowed(4, 3);
			furtherOne.potPlaceAllowed(5, 2);
			furtherOne.potPlaceAllowed(5, 3);
			
			furtherOne.potPlaceAllowed(8, 2);
			furtherOne.potPlaceAllowed(8, 3);
			furtherOne.potPlaceAllowed(9, 2);
			furtherOne.potPlaceAllowed(9, 3);

			// The copy is taken before the first 3 is drawn. Only the copy gets the OUTSIDE
			// constraint around that 3, and the second 3 is drawn from it.
			potPlace anotherCopy = furtherOne.copy();
			kPoint ThirdRand=furtherOne.getPoint();
			set.initPlacePiece("3", "Blue", ThirdRand.getX(), ThirdRand.getY());
			anotherCopy.potPlaceAllowed(strategoGame.OUTSIDE,ThirdRand,2);
			ThirdRand=anotherCopy.getPoint();
			set.initPlacePiece("3", "Blue", ThirdRand.getX(), ThirdRand.getY());
			
		//4	
			
			potPlace WhereFourthBegins=new potPlace();
			WhereFourthBegins.potPlaceAllowed(1, 3,set);
			
			kPoint FourStart =WhereFourthBegins.getPoint();
			
			set.initPlacePiece("4", "Blue", FourStart.getX(), FourStart.getY());
			potPlace anotherCopyForFour= WhereFourthBegins.copy();
			
			anotherCopyForFour.potPlaceAllowed(strategoGame.OUTSIDE,FourStart,2);
			
			FourStart=anotherCopyForFour.getPoint();
			set.initPlacePiece("4", "Blue", FourStart.getX(), FourStart.getY());
			
			potPlace anotherCopyFourSpree=anotherCopyForFour.copy();
			anotherCopyFourSpree.potPlaceAllowed(strategoGame.OUTSIDE,FourStart,2);
			
			FourStart=anotherCopyFourSpree.getPoint();
			set.initPlacePiece("4", "Blue", FourStart.getX(), FourStart.getY());
			
			//Uses Randomizer Set Piece Method once free positions are set
			for(int a=0;a<10;a++) {
				for(int b=0;b<4;b++) {
					// Only squares without a piece are filled, so this pass has to come after
					// every fixed placement.
					if(set.board1.grid[a][b].piece==null) {
						set.initPlaceRandPiece(a,b);
					
					}
				}
			}
	}
	
	/**
	 * Visits columns 0 to 9 and, for columns 0, 1, 4, 5, 8 and 9, reads the row-3 piece into a
	 * local variable.
	 */
	private static void frontRank(squareHolder board) {
		
		int col=0;
		 while(col<10) {
				
			
			switch(col) {
			
			case 0:
			case 1: 
			case 4:
			case 5:
			case 8:
			case 9:
				piece temp = board.grid[col][3].piece;
		}
		 col++;
	 }
}
	public static void move1(squareHolder board, String player) {
		
	}
	private static void moveInternal(int xP, int yP, int xD, int yD, squareHolder board) {
	
	}
	}
