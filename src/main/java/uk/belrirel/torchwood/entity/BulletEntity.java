/*
 * Projectile entity for the mod's bullets, built on the class_1665 base projectile. Its
 * constructors cover four cases: a type alone, a shooter, a shooter plus a stack, and a type plus
 * a stack. A shooter is recorded with method_7432 and a stack with method_57313. Both item-stack
 * hooks return a fresh single bullet stack, and method_7440 returns one fixed sound.
 */
package uk.belrirel.torchwood.entity;

import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1665;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2945;
import net.minecraft.class_3414;
import net.minecraft.class_3417;

import uk.belrirel.torchwood.item.TWItems;

public class BulletEntity extends class_1665 {

    /**
     * This matches the factory shape that TWEntities passes as BulletEntity::new when it registers
     * the bullet type.
     */
    public BulletEntity(class_1299<? extends BulletEntity> type, class_1937 world) {
        super(type, world);
    }

    public BulletEntity(class_1937 world, class_1309 entity) {
        super(TWEntities.BULLET, world);

        this.method_7432(entity);
    }

    public BulletEntity(class_1937 world, class_1309 entity, class_1799 stack) {
        super(TWEntities.BULLET, world);

        this.method_7432(entity);
        this.method_57313(stack);
    }

    /**
     * BulletItem.createBullet uses this constructor, passing the stack but no shooter, so no owner
     * is set here.
     */
    public BulletEntity(class_1299<BulletEntity> type, class_1937 world, class_1799 stack) {
        super(type, world);

        this.method_57313(stack);
    }

    @Override
    protected void method_5693(class_2945.class_9222 builder) {
        super.method_5693(builder);
    }

    @Override
    protected class_1799 method_7445() {
        // A new stack is built on each call, so callers never share one instance.
        return new class_1799(TWItems.BULLET);
    }

    @Override
    protected class_1799 method_57314() {
        return new class_1799(TWItems.BULLET);
    }

    @Override
    protected class_3414 method_7440() {
        return class_3417.field_14811;
    }
}
