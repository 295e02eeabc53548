/*
 * Registers the mod's entity types under the torchwood namespace as static fields, so they are
 * created when this class is first loaded. Calling register() only logs, but it forces that load.
 * registerEntity builds each type from a factory, a spawn group and a width and height, then
 * registers it in the entity registry under an id made from the name.
 */
package uk.belrirel.torchwood.entity;

import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1311;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

import uk.belrirel.torchwood.Torchwood;

public class TWEntities {
   public static <T extends class_1297> class_1299<T> registerEntity(String name, class_1311 spawnGroup, class_1299.class_4049<T> entityFactory, float width, float height) {
      // Every type gets method_27299(10) and method_27300(3). method_5905 receives a registry key
      // built from the same id that is used for registration, so the type's key and its registry
      // entry match.
      class_1299.class_1300<T> builder = class_1299.class_1300.method_5903(entityFactory, spawnGroup).method_17687(width, height).method_27299(10).method_27300(3);
      class_2960 id = class_2960.method_60655("torchwood", name);
      return class_2378.method_10230(class_7923.field_41177, id, builder.method_5905(class_5321.method_29179(class_7924.field_41266, id)));
   }

   public static final class_1299<BulletEntity> BULLET = registerEntity("bullet", class_1311.field_17715, BulletEntity::new, 0.5f, 0.5f);
   /**
    * The weevil is 0.6 wide and 1.95 tall. The loot provider and the spawn rules both reach it
    * through this field.
    */
   public static final class_1299<WeevilEntity> WEEVIL = registerEntity("weevil", class_1311.field_6302, WeevilEntity::new, 0.6f, 1.95f);

public static void register() {
    Torchwood.LOGGER.info("Registering Mod Entities for torchwood");
}
}
