// Stand-in for Minecraft 1.16.5: an arrow, snowball or the like.
package net.minecraft.entity.projectile;

public class ProjectileEntity {
}
