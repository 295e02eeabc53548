/*
 * Implements a gun that fires BulletEntity projectiles from a magazine stored in its
 * GunContentsComponent. Players insert and remove magazines with cursor clicks in method_31566,
 * which accepts only MagazineItem stacks whose type equals getAcceptedMagazineType. Using the gun
 * checks MagazineItem.hasAmmo. shootyShoot then computes pull progress and calls shootAll, which
 * spawns one bullet, sets its damage in method_7763, takes one round from the magazine and stores
 * the magazine back with setMag. Firing type and cooldown are overridable hooks, and the item bar
 * and tooltip data come from the inserted magazine.
 */
package uk.belrirel.torchwood.item;

import java.util.List;
import java.util.Optional;
import java.util.function.Predicate;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1676;
import net.minecraft.class_1703;
import net.minecraft.class_1735;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1811;
import net.minecraft.class_1836;
import net.minecraft.class_1839;
import net.minecraft.class_1937;
import net.minecraft.class_2561;
import net.minecraft.class_3419;
import net.minecraft.class_3468;
import net.minecraft.class_5536;
import net.minecraft.class_5630;
import net.minecraft.class_5632;
import net.minecraft.class_9334;

import org.apache.logging.log4j.LogManager;
import org.jetbrains.annotations.Nullable;

import uk.belrirel.torchwood.component.GunContentsComponent;
import uk.belrirel.torchwood.component.MagazineContentsComponent;
import uk.belrirel.torchwood.component.TWDataComponentTypes;
import uk.belrirel.torchwood.entity.BulletEntity;
import uk.belrirel.torchwood.item.tooltip.MagazineTooltipData;
import uk.belrirel.torchwood.sounds.TWSounds;

public class PistolItem extends class_1811 {
    public PistolItem(class_1792.class_1793 settings, int damage, int range){
        super(settings);
        this.damage = damage;
        this.range = range;
    }
    /**
     * Stored on each fired BulletEntity through method_7438 in method_7763; the one-argument
     * constructor uses 45.
     */
    private final int damage;
    //Distance in Minecraft Blocks Bullet can travel.
    private final int range;
    /**
     * Passed as range by the one-argument constructor; method_24792 returns the range field.
     */
    public static final int DEFAULT_RANGE = 20;

    /**
     * Hook for subclasses: method_31566 accepts only magazines whose getMagazineType equals this
     * value.
     */
    protected MagazineType getAcceptedMagazineType() {
        return MagazineType.PISTOL;
    }

    public PistolItem(class_1792.class_1793 settings) {
        this(settings,45,DEFAULT_RANGE);
    }

    /**
     * Unless player.method_7337() holds, an empty or missing magazine sends the no_ammo notice
     * through method_7353 and returns field_5814. Otherwise method_6019 is called for the hand,
     * and SEMI_AUTO or SINGLE guns fire once right away; AUTO guns fire from method_7852 instead.
     */
    @Override
    public class_1269 method_7836(class_1937 world, class_1657 player, class_1268 hand) {
        class_1799 itemStack = player.method_5998(hand);
        boolean hasProjectiles = MagazineItem.hasAmmo(getMag(itemStack));

        if (!player.method_7337() && !hasProjectiles) {
            player.method_7353(class_2561.method_43471("notice.torchwood.no_ammo"),true);
            return class_1269.field_5814;
        } else {
            player.method_6019(hand);
            FiringType firingType = this.getFiringType(player,itemStack);
            if(firingType == FiringType.SEMI_AUTO || firingType == FiringType.SINGLE) {
                shootyShoot(itemStack, world,player,0);
            }
            return class_1269.field_21466;
        }
    }
    public enum FiringType{
        AUTO,
        SEMI_AUTO,
        SINGLE
    }
    /**
     * Fires a single shot from the gun's magazine
     * */
    public void shootyShoot(class_1799 gun,class_1937 world, class_1309 user, int remainingUseTicks){
        // Only class_1657 users can fire; any other entity returns at once.
        if(!(user instanceof class_1657 playerEntity)) return;
        class_1799 mag = getMag(gun);
        if( mag.method_7960() ) return;

        // Every caller in this class passes 0 for remainingUseTicks, so useTime is the 72000 from
        // method_7881, pull progress clamps to 1, and shootAll gets speed 3.0 with the critical
        // flag true. A caller passing 71998 (2 ticks held) would get progress 0.07 and no shot,
        // while 3 ticks gives about 0.1075 and fires.
        int useTime = this.method_7881(gun,user) - remainingUseTicks;
        float pullProgress = getPullProgress(useTime);
        if(pullProgress >= 0.1){
            shootAll(world, playerEntity, playerEntity.method_6058(), gun, pullProgress * 3.0F, 1.0F, pullProgress == 1.0F, null);
            world.method_43128(null, playerEntity.method_23317(), playerEntity.method_23318(), playerEntity.method_23321(), TWSounds.PISTOL_SHOOT, class_3419.field_15248, 1.0F, 1.0F / (world.method_8409().method_43057() * 0.4F + 1.2F) + pullProgress * 0.5F);
            playerEntity.method_7259(class_3468.field_15372.method_14956(this));
        }
        LogManager.getLogger().debug("Item type: " + gun.method_7909().getClass().getName());
        // Non-AUTO guns pass getCooldown's result (20 for SINGLE, 10 otherwise) to method_62835
        // for this gun on every call that has a magazine, whether or not pull progress allowed a
        // shot; AUTO guns skip this step.
        if(getFiringType(playerEntity,gun) != FiringType.AUTO) playerEntity.method_7357().method_62835(gun, getCooldown(playerEntity,gun));
    }

    /**
     * Set a mag in a gun
     *
     * @param gun the gun to set the mag in
     * @param mag the mag to be set (it is expected to be either a MAGAZINE or empty)
     */
    public static void setMag(class_1799 gun, class_1799 mag) {
        // Builds from the gun's current contents, replaces the magazine and writes the rebuilt
        // component back onto the gun. A null from getContentsOrDefault logs a warning and leaves
        // the gun unchanged.
        GunContentsComponent contents = GunContentsComponent.getContentsOrDefault(gun);
        if (contents == null) {
            LogManager.getLogger(String.format("PistolItem.setMag(%s, %s)", gun, mag)).warn("gun contents is null");
            return;
        }
        var builder = contents.builder();
        // Expected case: mag is either a MAGAZINE or empty
        builder.setMagazine(mag);
        gun.method_57379(TWDataComponentTypes.GUN_CONTENTS, builder.build());
    }

    /**
     * Obtain the mag of a gun
     * @param gun the gun to read the mag from
     * @return the mag of the gun, MAGAZINE or empty (EMPTY if is Empty or gun broken/not a gun)
     */
    public static class_1799 getMag(class_1799 gun){
        // A stack whose item is not a class_1811 yields field_8037 before any contents are read,
        // as does a gun whose stored magazine is empty.
        if( !(gun.method_7909() instanceof class_1811) ) return class_1799.field_8037;
        GunContentsComponent contents = GunContentsComponent.getContents(gun);
        var mag = contents.getMagazine();
        if(!mag.method_7960()){
            return mag;
        }
        return class_1799.field_8037;
    }
    /**
     * SINGLE waits 20 and every other firing type waits 10; with this class's getFiringType the
     * result is always 20.
     */
    public int getCooldown(class_1657 player, class_1799 stack){
        return getFiringType(player,stack) == FiringType.SINGLE ? 20 : 10;
    }

    /**
     * Get firing type of pistol. Override to change firing type
     * @param entity User
     * @param stack ItemStack
     * @return Firing Type of weapon
     * */
    public FiringType getFiringType(class_1309 entity,class_1799 stack){
        return PistolItem.FiringType.SINGLE;
    }

    /**
     * On release, an AUTO gun with a magazine fires once; otherwise a shot happens only when
     * user.method_56992() holds. Both calls pass 0 for remainingUseTicks, so the shot is at full
     * pull progress however long the gun was held.
     */
    @Override
    public void method_7852(class_1937 world, class_1309 user, class_1799 stack, int remainingUseTicks) {
        if(!(user instanceof class_1657)) return;
        boolean hasMag = !getMag(stack).method_7960();
        if(getFiringType(user,stack) == FiringType.AUTO && hasMag ) {
            shootyShoot(stack,user.method_37908(),user,0);
        }
        else if(user.method_56992()) {
            shootyShoot(stack,user.method_37908(),user,0);
        }
        super.method_7852(world, user, stack, remainingUseTicks);
    }

    @Override
    protected void method_7763(class_1309 shooter, class_1676 projectile, int index, float speed, float divergence, float yaw, @Nullable class_1309 target) {
        projectile.method_24919(shooter, shooter.method_36455(), shooter.method_36454() + yaw, 0.0F, speed, divergence);
        if(projectile instanceof BulletEntity bullet){
            // Only BulletEntity projectiles are given this gun's damage value.
            bullet.method_7438(damage);
        }
    }

    @Override
    public int method_24792(){
        return range;
    }

    /**
     * Maps held ticks onto a curve that reaches 1 at 20 ticks; for example, 10 ticks gives (0.25 +
     * 1.0) / 3, about 0.417, and anything past 20 ticks is clamped to 1.
     */
    public static float getPullProgress(int useTicks) {
        float progress = useTicks / 20.0F;
        progress = (progress * progress + progress * 2.0F) / 3.0F;
        return Math.min(progress, 1.0F);
    }


    @Override
    public int method_7881(class_1799 stack, class_1309 user) {
        // shootyShoot subtracts the remaining ticks from this fixed value to get useTime.
        return 72000;
    }

    @Override
    public class_1839 method_7853(class_1799 stack) {
        return class_1839.field_8952;
    }

    @Override
    public Predicate<class_1799> method_19268() {
        // Accepts only TWItems.TORCHWOOD_PISTOL_MAGAZINE, independent of getAcceptedMagazineType.
        return (stack) -> stack.method_7909() == TWItems.TORCHWOOD_PISTOL_MAGAZINE;
    }

    private void shootAll(class_1937 world, class_1657 player, class_1268 hand, class_1799 gun, float speed, float divergence, boolean isCritical, @Nullable class_1309 target) {
        // decrease ammo from the mag
        class_1799 mag = getMag(gun);
        // Returns unless the inserted stack is a MagazineItem, whose getMaxBullets caps the
        // builder.
        if( !(mag.method_7909() instanceof MagazineItem magazineItem) ) return;
        MagazineContentsComponent contents = mag.method_57825(TWDataComponentTypes.MAGAZINE_CONTENTS, MagazineContentsComponent.DEFAULT);
        MagazineContentsComponent.Builder builder = new MagazineContentsComponent.Builder(contents, magazineItem.getMaxBullets());

        // Unless player.method_7337() holds, an empty magazine fires nothing.
        if(!player.method_7337() && builder.getStacks().isEmpty()) return;

        // When method_31549().field_7477 holds, the bullet carries an empty stack; otherwise it
        // carries a new stack of the item in the last stored entry.
        class_1799 projectileStack = player.method_31549().field_7477 ? class_1799.field_8037 :
                new class_1799(builder.getStacks().getLast().method_7909());

        BulletEntity bullet = new BulletEntity(world, player, projectileStack);
        // Starts from the player's method_23317, method_23320 and method_23321 coordinates;
        // method_7763 then sets direction, speed and damage before method_8649 is called with the
        // bullet.
        bullet.method_5814(player.method_23317(), player.method_23320(), player.method_23321());
        this.method_7763(player, bullet, 0, speed, divergence, 0.0F, target);
        world.method_8649(bullet);

        // The magazine loses a round only when method_7337 is false. The updated contents are
        // written to the magazine stack and then stored in the gun through setMag, so the gun's
        // GunContentsComponent holds the new count.
        if(!player.method_7337()){
            builder.decrement(1);
            mag.method_57379(TWDataComponentTypes.MAGAZINE_CONTENTS,builder.build());
            setMag(gun, mag);
        }
    }


    /**
     * Handles cursor clicks on the gun. A field_27013 click with a held stack inserts a magazine,
     * and a field_27014 click with an empty cursor ejects the current magazine onto the cursor.
     */
    @Override
    public boolean method_31566(class_1799 stack, class_1799 otherStack, class_1735 slot, class_5536 clickType, class_1657 player, class_5630 cursorStackReference) {
        if (clickType == class_5536.field_27013 && otherStack.method_7960()) {
            return false;
        }
        GunContentsComponent contents = stack.method_57824(TWDataComponentTypes.GUN_CONTENTS);
        if( contents == null ) return false;
        GunContentsComponent.Builder builder = contents.builder();
        if (clickType == class_5536.field_27013 && !otherStack.method_7960()) {
            // Put magazine in
            if(slot.method_32754(player) && otherStack.method_7909() instanceof MagazineItem magazine && magazine.getMagazineType() == getAcceptedMagazineType()){
                // setMagazine hands back what it displaced; a non-null result is put on the cursor
                // through cursorStackReference.
                var removedStack = builder.setMagazine(otherStack);
                if (removedStack != null) {
                    ItemInsertUtil.playRemoveOneSound(player);
                    cursorStackReference.method_32332(removedStack);
                }
                ItemInsertUtil.playInsertSound(player);
                stack.method_57379(TWDataComponentTypes.GUN_CONTENTS, builder.build());
                onContentChanged(player);
            }else{
                ItemInsertUtil.playInsertFailSound(player);
            }
            return true;
        } else if (clickType == class_5536.field_27014 && otherStack.method_7960()) {
            // take magazine out
            if(slot.method_32754(player)){
                // Setting field_8037 empties the gun, and any displaced magazine goes to the
                // cursor; the component is written even when method_32754 fails.
                var removedStack = builder.setMagazine(class_1799.field_8037);
                if (removedStack != null) {
                    ItemInsertUtil.playRemoveOneSound(player);
                    cursorStackReference.method_32332(removedStack);
                }
            }
            stack.method_57379(TWDataComponentTypes.GUN_CONTENTS, builder.build());
            onContentChanged(player);
            return true;
        }
        return false;
    }
    /**
     * Same step as in MagazineItem: passes the player's inventory to the open field_7512 handler,
     * skipped when that field is null.
     */
    private void onContentChanged(class_1657 user) {
        class_1703 screenHandler = user.field_7512;
        if (screenHandler != null) {
            screenHandler.method_7609(user.method_31548());
        }
    }
    /**
     * Visibility, step and color of the item bar are all read from the inserted magazine stack
     * through method_31578, method_31579 and method_31580, so the gun shows its magazine's fill.
     */
    @Override
    public boolean method_31567(class_1799 stack) {
        GunContentsComponent contents = GunContentsComponent.getContentsOrDefault(stack);
        return contents.getMagazine().method_31578();
    }
    @Override
    public int method_31569(class_1799 stack) {
        GunContentsComponent contents = GunContentsComponent.getContentsOrDefault(stack);
        return contents.getMagazine().method_31579();
    }
    @Override
    public int method_31571(class_1799 stack) {
        GunContentsComponent contents = GunContentsComponent.getContentsOrDefault(stack);
        return contents.getMagazine().method_31580();
    }

    /**
     * After the superclass lines, adds the tooltip.torchwood.magazine line with the magazine's
     * name (field_8037's name when the gun is empty). It then adds the magazine item's own lines,
     * which for a MagazineItem with contents include the rounds count.
     */
    @Override
    public void method_7851(class_1799 stack, class_1792.class_9635 context, List<class_2561> tooltip, class_1836 type) {
        super.method_7851(stack, context, tooltip, type);
        class_1799 mag = getMag(stack);
        tooltip.add(class_2561.method_43469("tooltip.torchwood.magazine", mag.method_7964()));
        if(!mag.method_7960()) mag.method_7909().method_7851(mag, context, tooltip, type);
    }
    /**
     * Gives no tooltip data for an empty gun or for a stack carrying field_50074 or field_49638.
     * Otherwise it wraps the inserted magazine's contents, read from the magazine rather than the
     * gun, in MagazineTooltipData.
     */
    @Override
    public Optional<class_5632> method_32346(class_1799 stack) {
        class_1799 mag = getMag(stack);
        return mag.method_7960() ||
                stack.method_57826(class_9334.field_50074) ||
                stack.method_57826(class_9334.field_49638)
                ? Optional.empty()
                : Optional.ofNullable(mag.method_57824(TWDataComponentTypes.MAGAZINE_CONTENTS)).map(MagazineTooltipData::new);
    }
}
