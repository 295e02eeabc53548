/*
 * Generates crafting recipes for the mod's magazines, guns, bullets and the vortex manipulator.
 * The Fabric provider asks method_62766 for a recipe generator and gets back an anonymous one
 * bound to the given registry lookup and exporter. That generator's method_10419 builds each
 * recipe with a builder and hands it to the exporter through method_10431. Every recipe carries
 * one unlock criterion keyed on one of its ingredients: method_32807 supplies the criterion name
 * and method_10426 supplies its condition.
 */
package uk.belrirel.torchwood.datagen;

import java.util.concurrent.CompletableFuture;

import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.fabricmc.fabric.api.datagen.v1.provider.FabricRecipeProvider;
import net.minecraft.class_1792;
import net.minecraft.class_1802;
import net.minecraft.class_2446;
import net.minecraft.class_2447;
import net.minecraft.class_2450;
import net.minecraft.class_7225;
import net.minecraft.class_7800;
import net.minecraft.class_7924;
import net.minecraft.class_8790;

import uk.belrirel.torchwood.item.TWItems;

public class TWRecipeProvider extends FabricRecipeProvider {
	public TWRecipeProvider(FabricDataOutput output, CompletableFuture<class_7225.class_7874> registriesFuture) {
		super(output, registriesFuture);
	}

	@Override
	protected class_2446 method_62766(class_7225.class_7874 registryLookup, class_8790 exporter) {
        // A new anonymous generator is returned on each call, and it holds the lookup and exporter
        // passed in here. Its method_10419 is where the recipes are actually emitted.
        return new class_2446(registryLookup, exporter) {

            @Override
            public void method_10419() {
                // The item registry lookup is read once from the generator's field_48981 and
                // passed as the first argument to every builder below. The pistol magazine uses
                // method_10436 with an explicit count of 1, while the other shaped recipes use
                // method_10437 without a count.
                class_7225.class_7226<class_1792> itemLookup = field_48981.method_46762(class_7924.field_41197);

                // --- MAGAZINES ---

                class_2447.method_10436(itemLookup, class_7800.field_40639, TWItems.TORCHWOOD_PISTOL_MAGAZINE, 1) // PISTOL (2x3 pattern)
                        .method_10434('I', class_1802.field_8620)
                        .method_10439("I I")
                        .method_10439("III")
                        .method_10429(method_32807(class_1802.field_8620), method_10426(class_1802.field_8620))
                        .method_10431(field_53721);

                class_2447.method_10437(itemLookup, class_7800.field_40639, TWItems.TORCHWOOD_ASSAULT_RIFLE_MAGAZINE) // RIFLE (3x3)
                        .method_10434('I', class_1802.field_8620)
                        .method_10434('R', class_1802.field_8725)
                        .method_10439("III")
                        .method_10439("IRI")
                        .method_10439("III")
                        .method_10429(method_32807(class_1802.field_8725), method_10426(class_1802.field_8725))
                        .method_10431(field_53721);

                // --- WEAPONS ---
                class_2447.method_10437(itemLookup, class_7800.field_40639, TWItems.TORCHWOOD_PISTOL) // PISTOL (3x3)
                        .method_10434('I', class_1802.field_8620)
                        .method_10434('S', class_1802.field_8600)
                        .method_10434('F', class_1802.field_8145)
                        .method_10439(" II")
                        .method_10439("SII")
                        .method_10439(" FI")
                        .method_10429(method_32807(class_1802.field_8145), method_10426(class_1802.field_8145))
                        .method_10431(field_53721);

                // The assault rifle takes a finished pistol as its P ingredient, so its unlock
                // criterion is owning a pistol. Players reach it through the pistol recipe above.
                class_2447.method_10437(itemLookup, class_7800.field_40639, TWItems.TORCHWOOD_ASSAULT_RIFLE) // RIFLE (Centered Pattern)
                        .method_10434('I', class_1802.field_8620)
                        .method_10434('R', class_1802.field_8725)
                        .method_10434('F', class_1802.field_8145)
                        .method_10434('P', TWItems.TORCHWOOD_PISTOL)
                        .method_10439("III")
                        .method_10439("RFP")
                        .method_10439("III")
                        .method_10429(method_32807(TWItems.TORCHWOOD_PISTOL), method_10426(TWItems.TORCHWOOD_PISTOL))
                        .method_10431(field_53721);

                // --- AMMO ---
                class_2450.method_10448(itemLookup, class_7800.field_40639, TWItems.BULLET, 4) // 4 Bullets from two shapeless ingredients
                        .method_10454(class_1802.field_27022)
                        .method_10454(class_1802.field_8054)
                        .method_10442(method_32807(class_1802.field_8054), method_10426(class_1802.field_8054))
                        .method_10431(field_53721);

                // This recipe is filed under category field_40638 instead of the field_40639 used
                // by the weapon and ammo recipes. Its unlock criterion is the N ingredient.
                class_2447.method_10437(itemLookup, class_7800.field_40638, TWItems.VORTEX_MANIPULATOR)
                        .method_10434('E', class_1802.field_8634)
                        .method_10434('N', class_1802.field_8137)
                        .method_10434('D', class_1802.field_8477)
                        .method_10434('C', class_1802.field_8557)
                        .method_10434('I', class_1802.field_8620)
                        .method_10434('A', class_1802.field_27063)
                        .method_10439("ENE")
                        .method_10439("DCD")
                        .method_10439("IAI")
                        .method_10429(method_32807(class_1802.field_8137), method_10426(class_1802.field_8137))
                        .method_10431(field_53721);
            }
        };
	}

	/**
	 * Returns a fixed name that the data generator uses to label this provider.
	 */
	@Override
	public String method_10321() {
		return "TWRecipeProvider";
	}
}
