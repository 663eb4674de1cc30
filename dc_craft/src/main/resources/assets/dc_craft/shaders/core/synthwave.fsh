#version 150

uniform sampler2D MainDepthSampler;
uniform mat4 U_InverseProjectionMatrix;
uniform mat4 U_InverseViewMatrix;
uniform vec3 U_CameraPosition;
uniform float U_GameTime;

in vec2 ndc;

out vec4 fragColor;

void main() {
    // Only the sky: pixels with blocks in front keep their colour.
    if (texture(MainDepthSampler, ndc * 0.5 + 0.5).r < 1.0) {
        discard;
    }
    // World-space direction of this pixel's view ray.
    vec4 view = U_InverseProjectionMatrix * vec4(ndc, 1.0, 1.0);
    vec3 dir = normalize((U_InverseViewMatrix * vec4(view.xyz / view.w, 0.0)).xyz);

    // Purple above, pink at the horizon.
    vec3 color = mix(vec3(1.0, 0.3, 0.6), vec3(0.1, 0.0, 0.25), clamp(dir.y * 3.0, 0.0, 1.0));

    // The sun to the north, cut by stripes that scroll down.
    float sun = dot(dir, normalize(vec3(0.0, 0.2, -1.0)));
    float stripes = step(0.5, fract(dir.y * 60.0 + U_GameTime));
    if (sun > 0.98 && (dir.y > 0.2 || stripes > 0.0)) {
        color = mix(vec3(1.0, 0.2, 0.5), vec3(1.0, 0.9, 0.2), clamp((dir.y - 0.1) * 8.0, 0.0, 1.0));
    }

    // Below the horizon a magenta grid on a plane 20 blocks down, moving with time.
    if (dir.y < 0.0) {
        vec2 p = U_CameraPosition.xz + dir.xz * (20.0 / -dir.y);
        vec2 cell = abs(fract(p / 8.0 + vec2(0.0, U_GameTime * 0.5)) - 0.5);
        float line = smoothstep(0.44, 0.5, max(cell.x, cell.y));
        color = mix(vec3(0.05, 0.0, 0.1), vec3(1.0, 0.0, 1.0), line);
    }
    fragColor = vec4(color, 1.0);
}
