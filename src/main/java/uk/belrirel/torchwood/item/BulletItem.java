/*
 * Bullet ammunition item. Its createBullet builds a BulletEntity of the registered bullet type
 * from the world and stack, using the constructor that takes no shooter.
 */
package uk.belrirel.torchwood.item;

import net.minecraft.class_1309;
import net.minecraft.class_1665;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;

import uk.belrirel.torchwood.entity.BulletEntity;
import uk.belrirel.torchwood.entity.TWEntities;

public class BulletItem extends class_1792 {
    public BulletItem(class_1792.class_1793 settings) {
        super(settings);
    }

    public class_1665 createBullet(class_1937 world, class_1799 stack, class_1309 shooter) {
        return new BulletEntity(TWEntities.BULLET, world, stack);
    }
}
