/*
 * Keeps a vortex manipulator's per-item state as an immutable record: an optional owner, the
 * isomorphic flag, named saved locations, player contacts and an optional previous location. Each
 * change goes through a with-, add- or remove- method that returns a new record, and the methods
 * that replace a list store it via List.copyOf. The two nullable fields are null in memory but
 * cross both codecs as Optional values, so absent data decodes back to null. Saved locations are
 * keyed by name ignoring case and contacts by UUID, and adding replaces any entry with the same
 * key.
 */
package uk.belrirel.torchwood.component;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.UUID;

import net.minecraft.class_9129;
import net.minecraft.class_9135;
import net.minecraft.class_9139;

/**
 * owner and previousLocation may be null. The list-editing methods copy and stream both lists, so
 * those must not be null.
 */
public record VortexManipulatorComponent(
        UUID owner, // null when unbound to a player (new VM)
        boolean isomorphicEnabled,
        List<SavedLocation> savedLocations,
        List<PlayerContact> contacts,
        SavedLocation previousLocation
) {

    /**
     * Unowned, isomorphic on, with no locations, contacts or previous location.
     */
    public static final VortexManipulatorComponent DEFAULT = new VortexManipulatorComponent(
            null, true, List.of(), List.of(), null
    );

    // UUID needs a string codec
    private static final Codec<UUID> UUID_CODEC = Codec.STRING.xmap(
            UUID::fromString,
            UUID::toString
    );

    /**
     * Writes and reads the UUID through the buffer's own UUID methods; PACKET_CODEC wraps it as
     * optional for the owner.
     */
    private static final class_9139<class_9129, UUID> UUID_PACKET_CODEC = class_9139.method_56438(
            (uuid, buf) -> buf.method_10797(uuid),
            buf -> buf.method_10790()
    );

    /**
     * owner and previous_location are left out when null, and isomorphic_enabled defaults to true
     * when missing. saved_locations and contacts are required, so data lacking either fails to
     * decode.
     */
    public static final Codec<VortexManipulatorComponent> CODEC = RecordCodecBuilder.create(inst -> inst.group(
            UUID_CODEC.optionalFieldOf("owner").forGetter(c -> Optional.ofNullable(c.owner())),
            Codec.BOOL.optionalFieldOf("isomorphic_enabled", true).forGetter(VortexManipulatorComponent::isomorphicEnabled),
            SavedLocation.CODEC.listOf().fieldOf("saved_locations").forGetter(VortexManipulatorComponent::savedLocations),
            PlayerContact.CODEC.listOf().fieldOf("contacts").forGetter(VortexManipulatorComponent::contacts),
            SavedLocation.CODEC.optionalFieldOf("previous_location").forGetter(c -> Optional.ofNullable(c.previousLocation()))
    ).apply(inst, (owner, isomorphic, locations, contacts, prev) ->
            new VortexManipulatorComponent(owner.orElse(null), isomorphic, locations, contacts, prev.orElse(null))
    ));

    /**
     * The order of these pairs is the wire order, and encoding and decoding both follow it; the
     * nullable fields go through the Optional helpers below.
     */
    public static final class_9139<class_9129, VortexManipulatorComponent> PACKET_CODEC = class_9139.method_56906(
            class_9135.method_56382(UUID_PACKET_CODEC), VortexManipulatorComponent::ownerOptional,
            class_9135.field_48547, VortexManipulatorComponent::isomorphicEnabled,
            SavedLocation.PACKET_CODEC.method_56433(class_9135.method_56363()), VortexManipulatorComponent::savedLocations,
            PlayerContact.PACKET_CODEC.method_56433(class_9135.method_56363()), VortexManipulatorComponent::contacts,
            class_9135.method_56382(SavedLocation.PACKET_CODEC), VortexManipulatorComponent::previousOptional,
            (owner, isomorphic, locations, contacts, prev) -> new VortexManipulatorComponent(
                    owner.orElse(null), isomorphic, locations, contacts, prev.orElse(null))
    );

    /**
     * Turns a null owner into an empty Optional, so the optional packet codec never sees null.
     */
    private Optional<UUID> ownerOptional() {
        return Optional.ofNullable(this.owner);
    }

    private Optional<SavedLocation> previousOptional() {
        return Optional.ofNullable(this.previousLocation);
    }

    public VortexManipulatorComponent withOwner(UUID owner) {
        return new VortexManipulatorComponent(owner, this.isomorphicEnabled, this.savedLocations, this.contacts, this.previousLocation);
    }

    public VortexManipulatorComponent withIsomorphicEnabled(boolean enabled) {
        return new VortexManipulatorComponent(this.owner, enabled, this.savedLocations, this.contacts, this.previousLocation);
    }

    /**
     * List.copyOf stores an unmodifiable copy and rejects null elements.
     */
    public VortexManipulatorComponent withLocations(List<SavedLocation> locations) {
        return new VortexManipulatorComponent(this.owner, this.isomorphicEnabled, List.copyOf(locations), this.contacts, this.previousLocation);
    }

    /**
     * Matching ignores case. Example: saving "home" over an existing "Home" drops the old entry
     * and appends the new one, so a re-saved location moves to the end.
     */
    public VortexManipulatorComponent addLocation(SavedLocation location) {
        List<SavedLocation> updated = new ArrayList<>(this.savedLocations);
        updated.removeIf(l -> l.name().equalsIgnoreCase(location.name()));
        updated.add(location);
        return this.withLocations(updated);
    }

    public VortexManipulatorComponent removeLocation(String name) {
        List<SavedLocation> updated = new ArrayList<>(this.savedLocations);
        // Removes every entry whose name matches ignoring case; an unknown name still yields a new
        // record with the same entries.
        updated.removeIf(l -> l.name().equalsIgnoreCase(name));
        return this.withLocations(updated);
    }

    public VortexManipulatorComponent withContacts(List<PlayerContact> contacts) {
        return new VortexManipulatorComponent(this.owner, this.isomorphicEnabled, this.savedLocations, List.copyOf(contacts), this.previousLocation);
    }

    public VortexManipulatorComponent addContact(PlayerContact contact) {
        List<PlayerContact> updated = new ArrayList<>(this.contacts);
        // Replaces by UUID, so a contact's name can be updated; the updated contact moves to the
        // end.
        updated.removeIf(c -> c.uuid().equals(contact.uuid()));
        updated.add(contact);
        return this.withContacts(updated);
    }

    public VortexManipulatorComponent removeContact(UUID uuid) {
        List<PlayerContact> updated = new ArrayList<>(this.contacts);
        updated.removeIf(c -> c.uuid().equals(uuid));
        return this.withContacts(updated);
    }

    /**
     * True only if some contact has this UUID; with no contacts it is always false.
     */
    public boolean trusts(UUID uuid) {
        return this.contacts.stream().anyMatch(c -> c.uuid().equals(uuid));
    }

    /**
     * Passing null clears the previous location.
     */
    public VortexManipulatorComponent withPreviousLocation(SavedLocation location) {
        return new VortexManipulatorComponent(this.owner, this.isomorphicEnabled, this.savedLocations, this.contacts, location);
    }

    // nested types

    public record SavedLocation(String name, String dimension, double x, double y, double z, float yaw, float pitch) {

        /**
         * All seven fields are required, and dimension is kept as a plain string.
         */
        public static final Codec<SavedLocation> CODEC = RecordCodecBuilder.create(inst -> inst.group(
                Codec.STRING.fieldOf("name").forGetter(SavedLocation::name),
                Codec.STRING.fieldOf("dimension").forGetter(SavedLocation::dimension),
                Codec.DOUBLE.fieldOf("x").forGetter(SavedLocation::x),
                Codec.DOUBLE.fieldOf("y").forGetter(SavedLocation::y),
                Codec.DOUBLE.fieldOf("z").forGetter(SavedLocation::z),
                Codec.FLOAT.fieldOf("yaw").forGetter(SavedLocation::yaw),
                Codec.FLOAT.fieldOf("pitch").forGetter(SavedLocation::pitch)
        ).apply(inst, SavedLocation::new));

        /**
         * The seven fields go in constructor order, with the same string, double and float types
         * as CODEC.
         */
        public static final class_9139<class_9129, SavedLocation> PACKET_CODEC = class_9139.method_64265(
                class_9135.field_48554, SavedLocation::name,
                class_9135.field_48554, SavedLocation::dimension,
                class_9135.field_48553, SavedLocation::x,
                class_9135.field_48553, SavedLocation::y,
                class_9135.field_48553, SavedLocation::z,
                class_9135.field_48552, SavedLocation::yaw,
                class_9135.field_48552, SavedLocation::pitch,
                SavedLocation::new
        );
    }

    /**
     * Identified by UUID; the name is kept alongside and replaced when addContact sees the same
     * UUID.
     */
    public record PlayerContact(UUID uuid, String name) {

        public static final Codec<PlayerContact> CODEC = RecordCodecBuilder.create(inst -> inst.group(
                UUID_CODEC.fieldOf("uuid").forGetter(PlayerContact::uuid),
                Codec.STRING.fieldOf("name").forGetter(PlayerContact::name)
        ).apply(inst, PlayerContact::new));

        /**
         * Sends the UUID through UUID_PACKET_CODEC, then the name.
         */
        public static final class_9139<class_9129, PlayerContact> PACKET_CODEC = class_9139.method_56435(
                UUID_PACKET_CODEC, PlayerContact::uuid,
                class_9135.field_48554, PlayerContact::name,
                PlayerContact::new
        );
    }
}
