// Part of the stand-in for the game: Entity, with position, facing, riding, flags and removal.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import net.minecraft.server.MinecraftServer;

public abstract class class_1297 {
	private final class_1299<?> type;
	protected class_1937 world;
	private double x;
	private double y;
	private double z;
	private float yaw;
	private float pitch;
	private class_243 velocity = class_243.field_1353;
	private final UUID uuid = UUID.randomUUID();
	private boolean removed;
	private class_1297 vehicle;
	private final List<class_1297> passengers = new ArrayList<>();
	private boolean invisible;
	private boolean noGravity;
	private boolean invulnerable;
	private boolean sneaking;

	protected class_1297(class_1299<?> type, class_1937 world) {
		this.type = type;
		this.world = world;
		method_5693(new class_2945.class_9222());
	}

	protected void method_5693(class_2945.class_9222 builder) {
	}

	public class_1937 method_37908() {
		return world;
	}

	public MinecraftServer method_5682() {
		return world == null ? null : world.getServer();
	}

	public void method_5814(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public double method_23317() {
		return x;
	}

	public double method_23318() {
		return y;
	}

	public double method_23321() {
		return z;
	}

	/**
	 * Always 0.85 of the type's height; the game reads a stored eye height that some types set
	 * otherwise, such as the player.
	 */
	public double method_23320() {
		return y + type.method_17686() * 0.85F;
	}

	public class_243 method_19538() {
		return new class_243(x, y, z);
	}

	public class_238 method_5829() {
		float half = type.method_17685() / 2;
		return new class_238(x - half, y, z - half, x + half, y + type.method_17686(), z + half);
	}

	public double method_5858(class_1297 other) {
		double dx = other.x - x;
		double dy = other.y - y;
		double dz = other.z - z;
		return dx * dx + dy * dy + dz * dz;
	}

	public float method_36454() {
		return yaw;
	}

	public float method_36455() {
		return pitch;
	}

	public void method_36456(float yaw) {
		this.yaw = yaw;
	}

	public void method_36457(float pitch) {
		this.pitch = pitch;
	}

	public class_2350 method_5735() {
		return class_2350.method_10150(yaw);
	}

	public class_243 method_18798() {
		return velocity;
	}

	public void method_18799(class_243 velocity) {
		this.velocity = velocity;
	}

	public UUID method_5667() {
		return uuid;
	}

	public class_2561 method_5477() {
		return class_2561.method_43471(type.method_5882());
	}

	/**
	 * Plays in one fixed category, while the game uses the entity's own sound category and skips
	 * silent entities.
	 */
	public void method_5783(class_3414 sound, float volume, float pitch) {
		world.method_43128(null, x, y, z, sound, class_3419.field_15254, volume, pitch);
	}

	/**
	 * The force flag is ignored, and only riding itself or the current vehicle is refused; the
	 * game also asks the vehicle whether it accepts the passenger.
	 */
	public boolean method_5873(class_1297 entity, boolean force) {
		if (entity == this || vehicle == entity) {
			return false;
		}
		method_5848();
		vehicle = entity;
		entity.passengers.add(this);
		return true;
	}

	public void method_5848() {
		if (vehicle != null) {
			vehicle.passengers.remove(this);
			vehicle = null;
		}
	}

	public class_1297 method_5854() {
		return vehicle;
	}

	public List<class_1297> method_5685() {
		return List.copyOf(passengers);
	}

	public void method_5648(boolean invisible) {
		this.invisible = invisible;
	}

	public boolean method_5767() {
		return invisible;
	}

	public void method_5875(boolean noGravity) {
		this.noGravity = noGravity;
	}

	public boolean method_5740() {
		return noGravity;
	}

	public void method_5684(boolean invulnerable) {
		this.invulnerable = invulnerable;
	}

	public boolean method_5655() {
		return invulnerable;
	}

	public boolean method_5715() {
		return sneaking;
	}

	public void method_5660(boolean sneaking) {
		this.sneaking = sneaking;
	}

	public void method_31472() {
		removed = true;
		method_5848();
		for (class_1297 passenger : method_5685()) {
			passenger.method_5848();
		}
		world.removeEntity(this);
	}

	public boolean method_31481() {
		return removed;
	}

	public boolean method_5805() {
		return !removed;
	}
}
