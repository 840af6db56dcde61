package ez.andm.models;

/**
 * A report period to pick from: the shown name and the period key the server expects
 * ("1" today, "0" yesterday, "2" this week, ...).
 */
public class PeriodModel {
	private final String namePeriod;
	private final String key;

	public PeriodModel(String namePeriod, String key) {
		this.namePeriod = namePeriod;
		this.key = key;
	}

	public String getNamePeriod() {
		return namePeriod;
	}

	public String getKey() {
		return key;
	}
}
