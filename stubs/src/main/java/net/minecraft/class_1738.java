// Part of the stand-in for the game: ArmorItem, an armour piece of a material and an equipment type.
package net.minecraft;

public class class_1738 extends class_1792 {
	private final class_1741 material;
	private final class_8051 type;

	public class_1738(class_1741 material, class_8051 type, class_1792.class_1793 settings) {
		super(settings);
		this.material = material;
		this.type = type;
	}

	public class_1741 material() {
		return material;
	}

	public class_8051 type() {
		return type;
	}
}
