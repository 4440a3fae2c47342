/*
 * Forge constructs this mod class when loading the mod; the constructor registers the instance on
 * the Forge event bus and logs a load message, and the static logger is shared through getLogger.
 */
package com.hp.gatewaysjs;

import com.mojang.logging.LogUtils;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import org.slf4j.Logger;

@Mod(Gatewaysjs.MODID)
public class Gatewaysjs {
    public static final String MODID = "gatewaysjs";
    private static final Logger LOGGER = LogUtils.getLogger();

    public Gatewaysjs() {
        FMLJavaModLoadingContext.get().getModEventBus();

        // 注册到Forge事件总线
        MinecraftForge.EVENT_BUS.register(this);

        LOGGER.info("GatewaysJS 加载完成 - Gateway与KubeJS联动附属");
    }

    public static Logger getLogger() {
        return LOGGER;
    }
}
