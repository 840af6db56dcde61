package ez.andm.models;

/**
 * An order status filter: the shown name and the status key ("" for all orders).
 */
public class OrderStatusModel {
	private final String name;
	private final String key;

	public OrderStatusModel(String name, String key) {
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
