package ez.andm.models;

/**
 * A delivery status to pick from: the shown name and the status key stored as dispStatus.
 */
public class OrderDeliveryStatus {
	private final String name;
	private final String key;

	public OrderDeliveryStatus(String name, String key) {
		this.name = name;
		this.key = key;
	}

	public String getName() {
		return name;
	}

	public String getKey() {
		return key;
	}
}
