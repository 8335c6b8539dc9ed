#!/usr/bin/env bash
# Run by exec-maven-plugin in generate-sources, from the project directory, after
# maven-dependency-plugin has copied every AAR of the dependency tree to target/aar/.
#  1. unpacks each AAR and copies its classes.jar (and libs/*.jar) into target/classes, which is
#     on the compile and the test class path (Maven puts no AAR there itself);
#  2. runs Debian's aapt once, writing R.java for the app and for every package whose R class
#     the AAR classes refer to (target/generated-sources/r, added by build-helper), and the
#     resource apk that Robolectric loads (target/android/resources.apk, named in
#     src/test/resources/com/android/tools/test_config.properties).
set -euo pipefail
shopt -s nullglob

framework=/usr/share/android-framework-res/framework-res.apk
for tool in aapt unzip; do
  command -v $tool >/dev/null || { echo "missing $tool: apt-get install -y aapt android-framework-res unzip" >&2; exit 1; }
done
[ -f $framework ] || { echo "missing $framework: apt-get install -y android-framework-res" >&2; exit 1; }

classes=target/classes gen=target/generated-sources/r apk=target/android/resources.apk
mkdir -p $classes $gen ${apk%/*}
app_package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' src/main/AndroidManifest.xml | head -1)

res_dirs=(-S src/main/res)
packages=()
for aar in target/aar/*.aar; do
  dir=${aar%.aar}
  # The .aar goes once unpacked; maven-dependency-plugin copies it again next build, so an AAR
  # dropped from the pom leaves no .aar here for aapt to pick up.
  rm -rf "$dir" && unzip -qo "$aar" -d "$dir" && rm "$aar"
  [ -d "$dir/res" ] && res_dirs+=(-S "$dir/res")
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] || continue
    rm -rf "$jar.d" && unzip -qo "$jar" -d "$jar.d" && rm -rf "$jar.d/META-INF"
    # AARs ship no R class. Collect the R classes their code names, e.g.
    # android/support/v7/appcompat/R$styleable: constant-pool entries, found by their tag and
    # length bytes (01 00 len).
    packages+=($(LC_ALL=C grep -rhaoP '(?s)\x01\x00.\K[A-Za-z_][A-Za-z0-9_/]*/R\$[a-z]+' "$jar.d" |
      sed -E 's#/R\$[a-z]+$##; s#/#.#g' || true))
    cp -r "$jar.d"/. $classes/
  done
done

# Not the framework's own R classes, and not the app's, which aapt writes anyway.
extra=$(printf '%s\n' "${packages[@]}" |
  { grep -vxF -e android -e com.android.internal -e "$app_package" || true; } | sort -u | paste -sd: -)
assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)

# -S: first match wins, so the app's res/ overrides the libraries'.
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${res_dirs[@]}" "${assets[@]}" \
  -I $framework ${extra:+--extra-packages "$extra"} -J $gen -F $apk
