public class stringToInt {													//converts a numeric string to an int

	/**
	 * Throws NumberFormatException for null or non-numeric text such as "Bo".
	 */
	public static int get(String string){
		return Integer.parseInt(string);
	}
}
