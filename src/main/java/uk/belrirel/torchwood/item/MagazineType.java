/*
 * Magazine kinds; PistolItem loads only the kind named by getAcceptedMagazineType.
 */
package uk.belrirel.torchwood.item;

public enum MagazineType {
    PISTOL,
    ASSAULT_RIFLE,
    SMG,
    SHOTGUN;
}
