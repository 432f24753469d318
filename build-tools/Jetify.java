import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Set;

/**
 * What Gradle's enableJetifier does, for the AARs built against the old support library
 * (SmartRefreshLayout 2.1.0, ARouter 1.5.2): rewrites each given AAR in place to the AndroidX names.
 * Run by the antrun step in pom.xml before the AARs are unpacked.
 */
public class Jetify {
    public static void main(String[] aars) throws Exception {
        Processor processor = Processor.Companion.createProcessor3(
                ConfigParser.INSTANCE.loadDefaultConfig(), false, false, true, false, false, null);
        for (String path : aars) {
            File aar = new File(path);
            File out = new File(path + ".jetified");
            processor.transform2(Set.of(new FileMapping(aar, out)), true, false);
            Files.move(out.toPath(), aar.toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
    }
}
