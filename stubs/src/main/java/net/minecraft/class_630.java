// Part of the stand-in for the game: ModelPart, a baked part with cuboids, a transform and named children.
package net.minecraft;

import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;

import org.joml.Matrix4f;
import org.joml.Quaternionf;
import org.joml.Vector3f;

public final class class_630 {
	// pivot x, y, z (pixels), then pitch, yaw, roll (radians)
	public float field_3657, field_3656, field_3655, field_3654, field_3675, field_3674;
	public boolean field_3665 = true; // visible
	private final List<class_628> cuboids;
	private final Map<String, class_630> children;

	public class_630(List<class_628> cuboids, Map<String, class_630> children) {
		this.cuboids = cuboids;
		this.children = children;
	}

	public class_630 method_32086(String name) {
		class_630 child = children.get(name);
		if (child == null) throw new NoSuchElementException("Can't find part " + name);
		return child;
	}

	public void method_32085(class_5603 t) {
		field_3657 = t.comp_2997();
		field_3656 = t.comp_2998();
		field_3655 = t.comp_2999();
		field_3654 = t.comp_3000();
		field_3675 = t.comp_3001();
		field_3674 = t.comp_3002();
	}

	// Sends each cuboid's 8 corners, moved by the matrix into blocks (16 pixels), to the consumer.
	public void method_22698(class_4587 matrices, class_4588 vertices, int light, int overlay) {
		if (!field_3665) return;
		matrices.method_22903();
		matrices.method_46416(field_3657 / 16.0F, field_3656 / 16.0F, field_3655 / 16.0F);
		matrices.method_22907(new Quaternionf().rotationZYX(field_3674, field_3675, field_3654));
		Matrix4f matrix = matrices.method_23760().method_23761();
		Vector3f p = new Vector3f();
		for (class_628 c : cuboids) {
			for (int i = 0; i < 8; i++) {
				p.set((i & 1) == 0 ? c.field_3645 : c.field_3648, (i & 2) == 0 ? c.field_3644 : c.field_3647, (i & 4) == 0 ? c.field_3643 : c.field_3646);
				matrix.transformPosition(p.div(16.0F));
				vertices.method_22912(p.x, p.y, p.z);
			}
		}
		for (class_630 child : children.values()) child.method_22698(matrices, vertices, light, overlay);
		matrices.method_22909();
	}

	// A box in pixels, already grown by its dilation, with the texture corner it starts at.
	public static final class class_628 {
		public final int u, v;
		public final float field_3645, field_3644, field_3643, field_3648, field_3647, field_3646; // min x y z, max x y z

		public class_628(int u, int v, float minX, float minY, float minZ, float maxX, float maxY, float maxZ) {
			this.u = u;
			this.v = v;
			field_3645 = minX;
			field_3644 = minY;
			field_3643 = minZ;
			field_3648 = maxX;
			field_3647 = maxY;
			field_3646 = maxZ;
		}
	}
}
