// Stand-in for Minecraft 1.16.5: the renderer bound to each tile entity type.
package net.minecraft.client.renderer.tileentity;

import com.mojang.blaze3d.matrix.MatrixStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityType;

import javax.annotation.Nullable;
import java.util.LinkedHashMap;
import java.util.Map;

public class TileEntityRendererDispatcher {
    public static final TileEntityRendererDispatcher field_147556_a = new TileEntityRendererDispatcher();
    public final Map<TileEntityType<?>, TileEntityRenderer<?>> renderers = new LinkedHashMap<>();

    public <T extends TileEntity> void setSpecialRendererInternal(TileEntityType<T> type, TileEntityRenderer<? super T> renderer) {
        renderers.put(type, renderer);
    }

    @Nullable
    @SuppressWarnings("unchecked")
    public <E extends TileEntity> TileEntityRenderer<E> func_147547_b(E tileEntity) {
        return (TileEntityRenderer<E>) renderers.get(tileEntity.func_200662_C());
    }

    /**
     * Calls the renderer without the distance culling or lighting that the real dispatcher applies
     * first.
     */
    public <E extends TileEntity> void func_228850_a_(E tileEntity, float partialTicks, MatrixStack matrixStack) {
        TileEntityRenderer<E> renderer = func_147547_b(tileEntity);
        if (renderer != null) {
            renderer.func_225616_a_(tileEntity, partialTicks, matrixStack);
        }
    }
}
