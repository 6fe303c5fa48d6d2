/**
 * Decides combat outcomes from the power strings of the two pieces.
 */
public class strategoUtils {												//utilities class that supplies necessary functions
	public static boolean attackerWins (piece attack, piece defend) {
		// The defender's special ranks are checked before the attacker's. So a spy attacking a
		// bomb loses, and an attacking "3" beats a defending "5" because 3 <= 5, with ties also
		// going to the attacker.
		if (defend.power.compareTo("Bo") == 0) {
			if (attack.power.compareTo("8") == 0)
				return true;
			else
				return false;
		}else if (defend.power.compareTo("Fl") == 0) {
			return true;
		}else if (defend.power.compareTo("Sp") == 0) {
			return true;
		}else if (attack.power.compareTo("Sp") == 0) {
			if (defend.power.compareTo("1") == 0)
				return true;
			else
				return false;
		}else if (stringToInt.get(attack.power) <= stringToInt.get(defend.power)) // lower rank number is stronger
			return true;
		else
			return false;
	}
}
