// Stand-in for Minecraft's client: singleton with a hidden window and GL context, level, player, HUD, tasks.
package net.minecraft.client;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

import com.mojang.blaze3d.pipeline.RenderTarget;
import com.mojang.blaze3d.platform.Window;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.gui.font.FontSet;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.client.renderer.RenderBuffers;
import net.minecraft.client.renderer.entity.EntityRenderDispatcher;
import net.minecraft.client.renderer.entity.ItemRenderer;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.server.packs.resources.ResourceManager;
import net.minecraft.world.phys.HitResult;
import net.minecraftforge.client.gui.overlay.ForgeGui;

public class Minecraft {
    private static Minecraft f_90981_;
    private final Window f_90990_ = new Window(854, 480);
    private final RenderTarget f_91042_ = new RenderTarget(854, 480);
    public final TextureManager f_90987_ = new TextureManager();
    public final Font f_91062_ = new Font(name -> new FontSet(f_90987_, name), false);
    private final ItemRenderer f_91054_ = new ItemRenderer(this);
    private final EntityRenderDispatcher f_91043_ = new EntityRenderDispatcher(f_91054_);
    private final RenderBuffers f_91019_ = new RenderBuffers();
    public final GameRenderer f_91063_ = new GameRenderer();
    public final Gui f_91065_;
    public ClientLevel f_91073_;
    public LocalPlayer f_91074_;
    public HitResult f_91077_;
    private final Queue<Runnable> tasks = new ConcurrentLinkedQueue<>();
    public int fps = 60;
    public float partialTick;

    public Minecraft() {
        f_90981_ = this;
        f_91065_ = new ForgeGui(this);
    }

    public static Minecraft m_91087_() {
        return f_90981_;
    }

    // Tasks wait for m_18699_, which the frame calls.
    public void m_6367_(Runnable task) {
        tasks.add(task);
    }

    public void m_18699_() {
        for (Runnable task; (task = tasks.poll()) != null; ) task.run();
    }

    public Window m_91268_() {
        return f_90990_;
    }

    public RenderTarget m_91385_() {
        return f_91042_;
    }

    public ItemRenderer m_91291_() {
        return f_91054_;
    }

    public EntityRenderDispatcher m_91290_() {
        return f_91043_;
    }

    public RenderBuffers m_91269_() {
        return f_91019_;
    }

    public ResourceManager m_91098_() {
        return ResourceManager.CLASS_PATH;
    }

    /**
     * Fixed here; Minecraft returns the version it was launched with.
     */
    public String m_91388_() {
        return "1.20.1";
    }

    /**
     * Fixed; Minecraft reports its launch version type.
     */
    public String m_91389_() {
        return "release";
    }

    /**
     * A settable field starting at 60; Minecraft counts frames each second.
     */
    public int m_260875_() {
        return fps;
    }

    public float m_91296_() {
        return partialTick;
    }
}
