public class Score {
	
	/**
	 * Static, so all Score instances share one total.
	 */
	private static int scorePoints = 0;
	
	//10 Punkte verdienen
	public void addScorePoints() {
		scorePoints = scorePoints + 10;
	}
	
	//10 Punkte abziehen
	public void subScorePoints() {
		scorePoints = scorePoints - 10;
		checkPoints();
	}
	
	//X Punkte verdienen
	public void addScorePoints(int points) {
		scorePoints = scorePoints + points;
	}
	
	//X Punkt abziehen
	public void subScorePoints(int points) {
		scorePoints = scorePoints - points;
		checkPoints();
	}
	
	public int getScorePoints() {
		return scorePoints;
	}
	
	public void resetScorePoints() {
		scorePoints = 0;
	}
	
	/**
	 * Only subtractions clamp at zero; for example, 150 minus 200 gives 0.
	 */
	public static void checkPoints() {
		if (scorePoints < 0) {
			scorePoints = 0; //Punkte können nicht negativ sein
		}
	}
	
}
