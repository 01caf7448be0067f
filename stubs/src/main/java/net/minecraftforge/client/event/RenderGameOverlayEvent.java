// Stand-in for Forge 36: HUD render events, fired on the FORGE bus every frame.
package net.minecraftforge.client.event;

import com.mojang.blaze3d.matrix.MatrixStack;
import net.minecraftforge.eventbus.api.Event;

/**
 * Forge's ElementType has many more values, and its events carry more than this matrix stack; this
 * stub keeps only ALL and TEXT.
 */
public class RenderGameOverlayEvent extends Event {
    private final MatrixStack matrixStack;
    private final ElementType type;

    public RenderGameOverlayEvent(MatrixStack matrixStack, ElementType type) {
        this.matrixStack = matrixStack;
        this.type = type;
    }

    public MatrixStack getMatrixStack() {
        return matrixStack;
    }

    public ElementType getType() {
        return type;
    }

    public enum ElementType { ALL, TEXT }

    public static class Pre extends RenderGameOverlayEvent {
        public Pre(MatrixStack matrixStack, ElementType type) {
            super(matrixStack, type);
        }
    }

    /**
     * Unlike Forge's Text event, this one holds no left or right lists of debug lines.
     */
    public static class Text extends Pre {
        public Text(MatrixStack matrixStack) {
            super(matrixStack, ElementType.TEXT);
        }
    }
}
